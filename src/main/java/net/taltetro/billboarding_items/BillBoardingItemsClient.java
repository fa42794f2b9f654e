/*
 * Client-side initializer, limited to the client environment, whose setup method does nothing.
 */
package net.taltetro.billboarding_items;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BillBoardingItemsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
