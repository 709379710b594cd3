/*
 * An empty client initializer: onInitializeClient does no work.
 */
package com.example.seasons_core.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ExampleModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {}
}
