// Stand-in for Minecraft's item entity renderer (class_916).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_916 {
    public final List<class_1542> drawnByGame = new ArrayList<>();

    /**
     * Records the entity and draws nothing, unlike Minecraft, which renders the item stack.
     */
    public void method_3936(class_1542 itemEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        drawnByGame.add(itemEntity);
    }
}
