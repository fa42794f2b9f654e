// Stand-in for Minecraft's render layer (class_1921).
package net.minecraft;

public record class_1921(String texture) {

    public static class_1921 method_23689(String texture) {
        return new class_1921(texture);
    }
}
