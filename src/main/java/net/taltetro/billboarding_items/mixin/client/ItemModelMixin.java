/*
 * At the head of class_916's render, items whose model returns false from method_4712 are drawn as
 * flat billboards instead: the stack is bobbed upward, turned by the camera angle and halved,
 * drawFlatTexture draws it, and the original render is cancelled. Other models fall through to the
 * normal render.
 */
package net.taltetro.billboarding_items.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_325;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_777;
import net.minecraft.class_7833;
import net.minecraft.class_916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_916.class)
public abstract class ItemModelMixin {

    @Inject(method = "render(Lnet/minecraft/entity/ItemEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At("HEAD"), cancellable = true)
    public void render(class_1542 itemEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo callbackInfo) {

        class_1799 itemStack = itemEntity.method_6983();
        class_1087 bakedModel = class_310.method_1551().method_1480().method_4019(itemStack, itemEntity.method_37908(), null, itemEntity.method_5628());
        if (!bakedModel.method_4712()) {
            // Push here and pop after drawing so the translate, rotate and scale do not leak into
            // later draws on the same stack.
            matrixStack.method_22903();
            class_4184 camera = class_310.method_1551().field_1773.method_19418();
            // Height is sin((method_6985 + tickDelta) / 10 + field_7203) * 0.1 + 0.4, swinging
            // between 0.3 and 0.5; a sine of 0 gives 0.4.
            matrixStack.method_46416(0, class_3532.method_15374((((itemEntity.method_6985() + tickDelta) / 10.0F) + itemEntity.field_7203)) * 0.1F + 0.4F, 0);
            // Turn the flat item to face the camera
            matrixStack.method_22907(class_7833.field_40715.rotationDegrees(camera.method_19330()));
            // Halving maps the square drawn from -0.5 to 0.5 onto one that is 0.5 units wide.
            matrixStack.method_22905(0.5f, 0.5f, 0.5f);
            this.drawFlatTexture(bakedModel, matrixStack, vertexConsumerProvider, light, itemStack);
            matrixStack.method_22909();
            callbackInfo.cancel();
        }
    }

    /**
     * Each quad of the model, listed with three null arguments, becomes a full square at z = 0
     * textured with its own sprite, so several quads overlap in one plane.
     */
    private void drawFlatTexture(class_1087 bakedModel, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_1799 stack) {
        class_4587.class_4665 entry = matrixStack.method_23760();
        class_325 colors = ((ItemColorsItemRendererAccessor) class_310.method_1551().method_1480()).getColors();

        for (int i = 0; i < bakedModel.method_4707(null, null, null).size(); i++) {
            // Get the quad and its texture
            class_777 quad = bakedModel.method_4707(null, null, null).get(i);
            class_1058 sprite = bakedModel.method_4707(null, null, null).get(i).method_35788();
            // The buffer's layer is built from this sprite's method_45852 value, so quads may go
            // to different buffers.
            class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23689(sprite.method_45852()));

            int colorIndex = quad.method_3359();
            // Untinted quads keep 0xFFFFFF, which is white; a tint is read only when method_3360
            // is true and the index is not -1.
            int argb = 0xFFFFFF;
            if (quad.method_3360() && colorIndex != -1) {
                argb = colors.method_1704(stack, colorIndex);
            }

            // Get the UV coordinates of the sprite
            float u0 = sprite.method_4594();
            float u1 = sprite.method_4577();
            float v0 = sprite.method_4593();
            float v1 = sprite.method_4575();

            // Only the low 24 bits are used: 0xFF80C040 gives r = 128, g = 192, b = 64, and alpha
            // is fixed at 255 on every vertex.
            int r = (argb >> 16) & 255;
            int g = (argb >> 8) & 255;
            int b = argb & 255;


            // Render the sprite as one flat quad with color
            vertexConsumer.method_22918(entry.method_23761(), -0.5f, 0.5f, 0).method_1336(r,g,b, 255).method_22913(u1, v0).method_60796(0, 10).method_60803(light).method_60831(entry, 0, 1, 0);
            vertexConsumer.method_22918(entry.method_23761(), 0.5f, 0.5f, 0).method_1336(r,g,b, 255).method_22913(u0, v0).method_60796(0, 10).method_60803(light).method_60831(entry, 0, 1, 0);
            vertexConsumer.method_22918(entry.method_23761(), 0.5f, -0.5f, 0).method_1336(r,g,b, 255).method_22913(u0, v1).method_60796(0, 10).method_60803(light).method_60831(entry, 0, 1, 0);
            vertexConsumer.method_22918(entry.method_23761(), -0.5f, -0.5f, 0).method_1336(r,g,b, 255).method_22913(u1, v1).method_60796(0, 10).method_60803(light).method_60831(entry, 0, 1, 0);
        }

    }


}
