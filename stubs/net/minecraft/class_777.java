// Stand-in for Minecraft's baked quad (class_777).
package net.minecraft;

public record class_777(int method_3359, class_1058 method_35788) {

    public boolean method_3360() {
        return method_3359 != -1;
    }
}
