package net.taltetro.billboarding_items;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1657;
import net.minecraft.class_325;
import net.minecraft.class_918;
import net.taltetro.billboarding_items.mixin.client.ItemColorsItemRendererAccessor;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

class LoaderTest {

    @Test
    void mainEntrypointLogsThenClientEntrypointIsCalled() throws Exception {
        PrintStream console = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // stderr is captured only around start and is restored in finally, so a failing start
        // cannot keep swallowing output.
        System.setErr(new PrintStream(log, true));
        try {
            Knot.start();
        } finally {
            System.setErr(console);
        }
        assertTrue(log.toString().contains("billboarding_items has been loaded successfully"));
        // ENTRYPOINTS is static and only grows, so this exact list holds only if start runs once
        // in the test JVM.
        assertEquals(List.of(BillBoardingItems.class, BillBoardingItemsClient.class), Knot.ENTRYPOINTS.stream().map(Object::getClass).toList());
    }

    @Test
    void itemRendererHandsOutItsOwnColours() {
        class_325 colors = new class_325();
        // The cast succeeds only if the accessor mixin was applied to class_918 when it was
        // loaded.
        assertSame(colors, ((ItemColorsItemRendererAccessor) new class_918(colors)).getColors());
    }

    @Test
    void playerEntityMixinIsAppliedToThePlayer() {
        // Constructing the player forces its class to load, which is when the mixin is applied and
        // recorded.
        new class_1657();
        // Mixin records an applied mixin on the mixin's own class info.
        assertEquals(List.of(List.of("net/minecraft/class_1657")), Mixins.getMixinsForClass("net/taltetro/billboarding_items/mixin/PlayerEntityMixin")
                .stream().map(IMixinInfo::getTargetClasses).toList());
    }
}
