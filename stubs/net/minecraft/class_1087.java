// Stand-in for Minecraft's baked model (class_1087).
package net.minecraft;

import java.util.List;

public record class_1087(boolean method_4712, List<class_777> quads) {

    public List<class_777> method_4707(Object state, Object face, Object random) {
        return quads;
    }
}
