// Stand-in for Minecraft's client (class_310).
package net.minecraft;

public class class_310 {
    /**
     * Built eagerly, so method_1551 never returns null, unlike Minecraft, which sets its instance
     * when the client is constructed.
     */
    private static final class_310 INSTANCE = new class_310();
    public final class_757 field_1773 = new class_757();
    public final class_325 itemColors = new class_325();
    private final class_918 itemRenderer = new class_918(itemColors);

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }
}
