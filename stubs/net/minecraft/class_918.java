// Stand-in for Minecraft's item renderer (class_918).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_918 {
    private final class_325 colors;
    // Baked models by item name.
    public final Map<String, class_1087> models = new HashMap<>();

    public class_918(class_325 colors) {
        this.colors = colors;
    }

    public class_1087 method_4019(class_1799 stack, Object world, Object entity, int seed) {
        return models.get(stack.item());
    }
}
