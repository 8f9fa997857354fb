/*
 * Registers the bomb and sticky bomb items under the bombmod namespace. In its constructor it
 * attaches this item register and ModEntities to the mod event bus, so the items are built only
 * when that bus delivers its registration event.
 */
package com.pelrerex.bombmod;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class Forge creates: it registers the items and entity types.
 */
@Mod("bombmod")
public class BombMod
{
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bombmod");

	public static final RegistryObject<Item> BOMB = ITEMS.register("bomb", () -> new BombItem(new Item.Properties()));
	public static final RegistryObject<Item> STICKY_BOMB = ITEMS.register("sticky_bomb", () -> new StickyBombItem(new Item.Properties()));

	public BombMod()
	{
		IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Without this hookup the suppliers above never run, and BOMB and STICKY_BOMB stay empty.
		ITEMS.register(eventBus);
		ModEntities.register(eventBus);
	}
}
