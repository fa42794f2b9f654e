// Stand-in for Minecraft's item entity (class_1542).
package net.minecraft;

public class class_1542 {
    private final class_1799 stack;
    private final int id;
    private final int age;
    public final float field_7203;

    public class_1542(class_1799 stack, int id, int age, float bobOffset) {
        this.stack = stack;
        this.id = id;
        this.age = age;
        this.field_7203 = bobOffset;
    }

    public class_1799 method_6983() {
        return stack;
    }

    // The stand-in has no world; the item renderer reads none.
    public Object method_37908() {
        return null;
    }

    public int method_5628() {
        return id;
    }

    public int method_6985() {
        return age;
    }
}
