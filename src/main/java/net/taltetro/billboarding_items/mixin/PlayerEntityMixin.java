/*
 * Declares a mixin targeting class_1657 that holds no members.
 */
package net.taltetro.billboarding_items.mixin;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
}
