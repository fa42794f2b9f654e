/*
 * Client-only mixin accessor that returns class_918's field named colors as a class_325, which
 * ItemModelMixin uses to look up tint colors.
 */
package net.taltetro.billboarding_items.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_325;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_918.class)
public interface ItemColorsItemRendererAccessor {

    @Accessor("colors")
    class_325 getColors();
}
