package com.pelrerex.bombmod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

class BombModTest
{
	// Loads the mod as Forge does, once: the mod bus is one for the whole JVM.
	@BeforeAll
	static void load()
	{
		new BombMod();
		FMLJavaModLoadingContext.get().getModEventBus().post();
	}

	// A player looking 30 degrees up uses one of 16 items.
	static Player use(Level level, Item item, boolean creative, String result)
	{
		Player player = new Player(level);
		player.xRot = -30;
		player.m_150110_().f_35937_ = creative;
		player.setItemInHand(MAIN_HAND, new ItemStack(item, 16));
		assertEquals(result, item.m_7203_(level, player, MAIN_HAND).result());
		return player;
	}

	// Checks the throw, cooldown and stat on a server; returns the items left.
	static int throwOnServer(Item item, Class<?> thrown, boolean creative)
	{
		Level level = new Level(false);
		Player player = use(level, item, creative, "CONSUME");
		assertInstanceOf(thrown, level.entities.get(0));
		assertEquals(0, level.entities.get(0).m_20184_().m_82546_(new Vec3(0, 0.35, 0.606)).m_82553_(), 1e-3);
		assertEquals(30, player.m_36335_().ticks.get(item));
		assertEquals(List.of(Stats.f_12982_.m_12902_(item)), player.stats);
		return player.m_21120_(MAIN_HAND).getCount();
	}

	@Test
	void loadRegistersItemsAndEntityTypes()
	{
		assertInstanceOf(BombItem.class, ForgeRegistries.ITEMS.get("bombmod:bomb"));
		assertInstanceOf(StickyBombItem.class, ForgeRegistries.ITEMS.get("bombmod:sticky_bomb"));
		assertEquals(Set.of("bombmod:bomb_projectile", "bombmod:sticky_bomb_projectile", "bombmod:impact_bomb_projectile"), ForgeRegistries.ENTITY_TYPES.keySet());
	}

	@Test
	void bombItemThrowsABomb()
	{
		assertEquals(15, throwOnServer(BombMod.BOMB.get(), BombEntity.class, false));
	}

	@Test
	void stickyBombItemThrowsAStickyBombAndCreativeKeepsIt()
	{
		assertEquals(16, throwOnServer(BombMod.STICKY_BOMB.get(), StickyBombEntity.class, true));
	}

	@Test
	void stickyBombTooltipAddsTheBombLine()
	{
		List<Component> tooltip = new ArrayList<>();
		BombMod.STICKY_BOMB.get().m_7373_(null, null, tooltip, null);
		assertEquals(List.of(Component.m_237113_("Bomb")), tooltip);
	}
}
