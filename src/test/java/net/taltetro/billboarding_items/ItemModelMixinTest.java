/*
 * Exercises the item-entity render path. render registers a one-quad baked model for an item in
 * the singleton client's item renderer, draws an item entity through class_916.method_3936, and
 * flattens every buffer's vertices to strings. The stub method_3936 only records the entity, so
 * the vertices expected for models that are not side-lit must come from code applied to that
 * method. Side-lit models are expected to reach the recording instead.
 */
package net.taltetro.billboarding_items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_777;
import net.minecraft.class_916;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ItemModelMixinTest {
    /**
     * A singleton shared by all tests, so the yaw and tints set in one test remain for later ones.
     */
    private final class_310 client = class_310.method_1551();
    /**
     * JUnit makes a fresh instance per test, so drawnByGame starts empty in each.
     */
    private final class_916 renderer = new class_916();
    private final class_4587 matrixStack = new class_4587();

    private List<String> render(String item, boolean sideLit, int tintIndex) {
        class_1058 sprite = new class_1058("atlas", 0.25F, 0.5F, 0.75F, 1F);
        client.method_1480().models.put(item, new class_1087(sideLit, List.of(new class_777(tintIndex, sprite))));
        class_4597 provider = new class_4597();
        renderer.method_3936(new class_1542(new class_1799(item), 1, 20, 0.5F), 0, 0.5F, matrixStack, provider, 7);
        // The top matrix must be identity again after rendering, so the pushes and pops inside the
        // render have to balance.
        assertEquals(new Matrix4f(), matrixStack.method_23760().method_23761());
        // Buffers keep their first-use order, so vertices come out layer by layer in drawing
        // order.
        return provider.buffers.values().stream().flatMap(buffer -> buffer.vertices.stream()).map(String::valueOf).toList();
    }

    @Test
    void flatItemIsHalfSizeBobbingQuadFacingTheCamera() {
        client.field_1773.method_19418().yaw = 90;
        // Bobbing: sin((20 + 0.5) / 10 + 0.5) * 0.1 + 0.4 = 0.456; yaw 90 turns x onto -z; U is mirrored.
        String white = " rgba (255, 255, 255, 255) uv ";
        // The quad spans 0.206 to 0.706 in y, which is the bob height 0.456 ± 0.25, and ±0.25 in
        // z, so it is half a block in each direction.
        assertEquals(List.of("pos (0.000, 0.706, 0.250)" + white + "(0.5000, 0.7500) light 7", "pos (0.000, 0.706, -0.250)" + white + "(0.2500, 0.7500) light 7",
                "pos (0.000, 0.206, -0.250)" + white + "(0.2500, 1.0000) light 7", "pos (0.000, 0.206, 0.250)" + white + "(0.5000, 1.0000) light 7"), render("stick", false, -1));
        // A flat item is drawn by the billboard alone and is not handed to the game's renderer.
        assertEquals(List.of(), renderer.drawnByGame);
    }

    @Test
    void onlyQuadWithTintIndexTakesTheItemColour() {
        // Both items share one tint, so only the quad's tint index decides the colour; 0x48B518 is
        // 72, 181, 24.
        client.itemColors.tints.put("leaf", 0x48B518);
        client.itemColors.tints.put("apple", 0x48B518);
        assertTrue(render("leaf", false, 0).get(0).contains("rgba (72, 181, 24, 255)"));
        assertTrue(render("apple", false, -1).get(0).contains("rgba (255, 255, 255, 255)"));
    }

    @Test
    void threeDimensionalModelFallsThroughToTheGame() {
        // A side-lit model writes no vertices and is recorded once as drawn by the game.
        assertEquals(List.of(), render("chest", true, -1));
        assertEquals(1, renderer.drawnByGame.size());
    }
}
