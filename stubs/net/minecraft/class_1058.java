// Stand-in for Minecraft's sprite (class_1058).
package net.minecraft;

public record class_1058(String method_45852, float method_4594, float method_4577, float method_4593, float method_4575) {
}
