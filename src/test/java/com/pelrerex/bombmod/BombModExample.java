/*
 * Runs one scenario from the command line. After loading the mod, args[0] names either a bombmod
 * item, used from a 16-item stack on a server level, or a bombmod entity type, spawned 3 blocks
 * above the player. The program then prints that entity's position and the sounds each tick added,
 * until the entity is removed or 200 ticks pass, and finally prints any explosions.
 */
package com.pelrerex.bombmod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// The host's part: the README tells what it does.
public class BombModExample
{
	public static void main(String[] args)
	{
		new BombMod();
		// Posting runs the deferred registrations, without which both registry lookups below find
		// nothing.
		FMLJavaModLoadingContext.get().getModEventBus().post();
		Level level = new Level(false);
		Player player = new Player(level);
		// A negative pitch aims the throw upward.
		player.xRot = args.length > 1 ? Float.parseFloat(args[1]) : -30F;
		String id = "bombmod:" + args[0];
		Item item = ForgeRegistries.ITEMS.get(id);
		if (item != null)
		{
			player.setItemInHand(MAIN_HAND, new ItemStack(item, 16));
			System.out.println("use: " + item.m_7203_(level, player, MAIN_HAND).result());
		}
		else if (ForgeRegistries.ENTITY_TYPES.containsKey(id))
		{
			level.m_7967_(ForgeRegistries.ENTITY_TYPES.get(id).create(level));
			level.entities.get(0).m_146884_(player.position().m_82520_(0, 3, 0));
		}
		else
		{
			System.out.println("unknown: " + args[0]);
			System.exit(1);
		}
		// Either branch has put its thrown or spawned entity at index 0 by now.
		Entity entity = level.entities.get(0);
		for (int tick = 1; tick <= 200 && !entity.isRemoved(); tick++)
		{
			// Counting the sounds before the tick lets each line print only what that tick added.
			int played = level.sounds.size();
			level.tick();
			System.out.printf("tick %d: %.2f %.2f %.2f %s%n", tick, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), level.sounds.subList(played, level.sounds.size()));
		}
		level.explosions.forEach(System.out::println);
	}
}
