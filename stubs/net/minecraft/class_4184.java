// Stand-in for Minecraft's camera (class_4184).
package net.minecraft;

public class class_4184 {
    public float yaw;

    public float method_19330() {
        return yaw;
    }
}
