/*
 * Exposes ItemRenderer's itemColors field so ItemModelMixin can tint quads with the item
 * renderer's colors.
 */
package net.taltetro.billboarding_items.mixin;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.entity.ItemRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemRenderer.class)
public interface ItemColorsItemRendererAccessor {

    @Accessor("itemColors")
    ItemColors getColors();
}
