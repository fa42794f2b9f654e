/*
 * Takes over drawing of dropped item entities whose baked model returns false from m_7539_. It
 * draws each of the model's quads as a flat camera-facing square carrying that quad's whole
 * sprite, then cancels the original render. Any other model falls through to the original renderer
 * untouched.
 */
package net.taltetro.billboarding_items.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntityRenderer.class)
public abstract class ItemModelMixin {

    /**
     * A HEAD injection with cancellable set lets this method stop the original render; if
     * ci.cancel() is not reached, the original code runs afterward.
     */
    @Inject(
        method = "render(Lnet/minecraft/world/entity/item/ItemEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
        at = @At(value = "HEAD"),
        cancellable = true
    )
    public void render(ItemEntity itemEntity, float entityYaw, float partialTick, PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int light, CallbackInfo ci) {

        ItemStack itemStack = itemEntity.m_32055_();
        BakedModel bakedModel = Minecraft.m_91087_().m_91291_().m_174264_(itemStack, itemEntity.m_9236_(), null, itemEntity.m_19879_());
        // Only when m_7539_ returns false is the item billboarded; otherwise ci.cancel() is
        // skipped and the original renderer draws it.
        if (!bakedModel.m_7539_()) {
            // The push here and the pop below keep this translate, rotate and scale from leaking
            // into later draws.
            matrixStack.m_85836_();

            Camera camera = Minecraft.m_91087_().f_91063_.m_109153_();

            // Height is m_14031_ of (m_32059_ + partialTick) / 10 plus f_31983_, times 0.1, plus
            // 0.4; for example, a result of 1 from m_14031_ lifts the item to 0.5.
            matrixStack.m_252880_(0, Mth.m_14031_((itemEntity.m_32059_() + partialTick) / 10.0F +  itemEntity.f_31983_) * 0.1F + 0.4F, 0);
            // Turn the flat item to face the camera
            matrixStack.m_252781_(Axis.f_252392_.m_252977_(camera.m_90590_()));
            // The unit square spans -0.5 to 0.5, so this scale makes it 0.5 wide.
            matrixStack.m_85841_(0.5F, 0.5F, 0.5F);
            drawFlatTexture(bakedModel, matrixStack, vertexConsumerProvider, light, itemStack);

            matrixStack.m_85849_();
            // Cancelling only after drawing stops the original render from drawing the item a
            // second time.
            ci.cancel();
        }
    }

    /**
     * Draws one square per quad in list order, so later layers land over earlier ones. The list
     * from m_213637_(null, null, null) is fetched again on every pass, so each call must return
     * the same list.
     */
    private void drawFlatTexture(BakedModel bakedModel, PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int light, ItemStack stack) {
        PoseStack.Pose entry = matrixStack.m_85850_();
        // This cast only works because the accessor mixin is applied to the object m_91291_
        // returns.
        ItemColors colors = ((ItemColorsItemRendererAccessor) Minecraft.m_91087_().m_91291_()).getColors();
        for (int layer = 0; layer < bakedModel.m_213637_(null, null, null).size(); ++layer) {
            BakedQuad quad = bakedModel.m_213637_(null, null, null).get(layer);
            TextureAtlasSprite sprite = bakedModel.m_213637_(null, null, null).get(layer).m_173410_();
            VertexConsumer vertexConsumer = vertexConsumerProvider.m_6299_(RenderType.m_110470_(sprite.m_247685_()));
            int index = quad.m_111305_();
            // White leaves the texture untinted. Only a quad flagged by m_111304_ with an index
            // other than -1 takes its color from ItemColors.
            int color = 0xffffff;
            if (quad.m_111304_() && index != -1) {
                color = colors.m_92676_(stack, index);
            }

            // The whole sprite is mapped onto the square, whatever the quad's own geometry is.
            float minU = sprite.m_118409_();
            float maxU = sprite.m_118410_();
            float minV = sprite.m_118411_();
            float maxV = sprite.m_118412_();
            // Unpacks 0xRRGGBB with alpha fixed at 255; for example, 0x3F76E4 gives r 63, g 118
            // and b 228.
            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = color & 0xFF;

            // The corners go top-left, top-right, bottom-right, bottom-left at z 0. U is reversed
            // along x: maxU sits at x -0.5 and minU at x 0.5. Every vertex shares overlay (0, 10),
            // the given light and normal (0, 1, 0).
            vertexConsumer.m_252986_(entry.m_252922_(), -0.5f, 0.5f, 0)
                .m_6122_(r, g, b, 255).m_7421_(maxU, minV).m_7122_(0, 10).m_85969_(light).m_252939_(entry.m_252943_(), 0.0F, 1.0F, 0.0F).m_5752_();

            vertexConsumer.m_252986_(entry.m_252922_(), 0.5f, 0.5f, 0)
                .m_6122_(r, g, b, 255).m_7421_(minU, minV).m_7122_(0, 10).m_85969_(light).m_252939_(entry.m_252943_(), 0.0F, 1.0F, 0.0F).m_5752_();

            vertexConsumer.m_252986_(entry.m_252922_(), 0.5f, -0.5f, 0)
                .m_6122_(r, g, b, 255).m_7421_(minU, maxV).m_7122_(0, 10).m_85969_(light).m_252939_(entry.m_252943_(), 0.0F, 1.0F, 0.0F).m_5752_();

            vertexConsumer.m_252986_(entry.m_252922_(), -0.5f, -0.5f, 0)
                .m_6122_(r, g, b, 255).m_7421_(maxU, maxV).m_7122_(0, 10).m_85969_(light).m_252939_(entry.m_252943_(), 0.0F, 1.0F, 0.0F).m_5752_();
        }
    }

}
