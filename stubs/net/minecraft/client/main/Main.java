// Stand-in for Minecraft's client main: renders one frame of the items on the command line.
package net.minecraft.client.main;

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

public class Main {

    // Arguments: the camera yaw in degrees, then each item as name:flat|3d:tintIndex[:0xRRGGBB].
    public static void main(String[] args) {
        class_310 client = class_310.method_1551();
        client.field_1773.method_19418().yaw = Float.parseFloat(args[0]);
        class_916 renderer = new class_916();
        for (int i = 1; i < args.length; i++) {
            String[] item = args[i].split(":");
            if (item.length > 3) {
                client.itemColors.tints.put(item[0], Integer.decode(item[3]));
            }
            // Each sprite takes the next 1/16 slot of the atlas.
            class_1058 sprite = new class_1058("minecraft:textures/atlas/blocks.png", (i - 1) / 16F, i / 16F, 0, 1 / 16F);
            class_777 quad = new class_777(Integer.parseInt(item[2]), sprite);
            client.method_1480().models.put(item[0], new class_1087(item[1].equals("3d"), List.of(quad)));

            class_4597 provider = new class_4597();
            // Age 20, half a tick on, full bright.
            renderer.method_3936(new class_1542(new class_1799(item[0]), i, 20, 0), 0, 0.5F, new class_4587(), provider, 0xF000F0);
            provider.buffers.forEach((layer, buffer) -> buffer.vertices.forEach(vertex -> System.out.println(item[0] + ": " + layer.texture() + " " + vertex)));
        }
        renderer.drawnByGame.forEach(entity -> System.out.println(entity.method_6983().item() + ": drawn by the game's own render"));
    }
}
