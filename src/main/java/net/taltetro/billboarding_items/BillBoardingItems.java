/*
 * Logs one info message when the mod initializes and exposes the mod id and a shared logger as
 * constants.
 */
package net.taltetro.billboarding_items;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BillBoardingItems implements ModInitializer {

	public static final String MOD_ID = "billboarding_items";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		LOGGER.info("billboarding_items has been loaded successfully");
	}
}
