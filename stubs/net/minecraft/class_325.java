// Stand-in for Minecraft's item colours (class_325).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_325 {
    public final Map<String, Integer> tints = new HashMap<>();

    // -1 (no tint) for an item without a colour.
    public int method_1704(class_1799 stack, int tintIndex) {
        return tints.getOrDefault(stack.item(), -1);
    }
}
