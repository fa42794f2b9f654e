/*
 * Declares the mod under the MODID identifier and logs two messages once client setup fires. The
 * nested class's annotation registers its handler, so nothing here registers it by hand.
 */
package net.taltetro.billboarding_items;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(BillboardingMod.MODID)
public class BillboardingMod {
    /**
     * Both the mod annotation and the subscriber's modid read this constant, so they always agree.
     */
    public static final String MODID = "billboarding_items";
    private static final Logger LOGGER = LogUtils.getLogger();

    private void commonSetup(final FMLCommonSetupEvent event) {

    }

    /**
     * MOD bus plus Dist.CLIENT means this class's static handlers receive lifecycle events such as
     * client setup, and only on a client.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("HELLO FROM CLIENT SETUP");
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
    }
}
