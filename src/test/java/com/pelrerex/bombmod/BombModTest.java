/*
 * Exercises the mod end to end on a Level ticked by hand. The mod loads once; then each test uses
 * an item or spawns a registered bomb entity. It checks the outcome through the level's recorded
 * entities, sounds, particles and explosions, and through the player's cooldowns, stats and held
 * stack. throwOnServer builds on use to check a server-side throw, and ticksToRemoval advances the
 * level of an entity added by spawn until that entity is removed.
 */
package com.pelrerex.bombmod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class BombModTest
{
	// Loads the mod once: the mod bus is one per JVM.
	@BeforeAll
	static void load()
	{
		new BombMod();
		// Posting the bus builds and registers the items and entity types; every
		// RegistryObject.get below depends on it having run.
		FMLJavaModLoadingContext.get().getModEventBus().post();
	}

	// A player looking 30 degrees up uses one of 16 items.
	static Player use(Level level, Item item, boolean creative, String result)
	{
		Player player = new Player(level);
		player.xRot = -30;
		player.m_150110_().f_35937_ = creative;
		player.setItemInHand(MAIN_HAND, new ItemStack(item, 16));
		// The expected result is CONSUME on a server level and SUCCESS on a client, as m_19092_
		// chooses.
		assertEquals(result, item.m_7203_(level, player, MAIN_HAND).result());
		return player;
	}

	// Checks the throw, cooldown and stat on a server; returns the items left.
	static int throwOnServer(Item item, Class<?> thrown, boolean creative)
	{
		Level level = new Level(false);
		Player player = use(level, item, creative, "CONSUME");
		assertInstanceOf(thrown, level.entities.get(0));
		// Speed 0.7 at pitch -30 and yaw 0 gives y = 0.7 × sin 30° = 0.35 and z = 0.7 × cos 30° ≈
		// 0.606, checked before any tick changes the motion.
		assertEquals(0, level.entities.get(0).m_20184_().m_82546_(new Vec3(0, 0.35, 0.606)).m_82553_(), 1e-3);
		// The cooldown is keyed by the item and holds the 30 ticks set on use.
		assertEquals(30, player.m_36335_().ticks.get(item));
		// Exactly one stat, the use stat for this item, so one use awards it once.
		assertEquals(List.of(Stats.f_12982_.m_12902_(item)), player.stats);
		// 15 when one of the 16 items was taken, 16 when it was kept.
		return player.m_21120_(MAIN_HAND).getCount();
	}

	static <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, Level level)
	{
		T entity = type.get().create(level);
		level.m_7967_(entity);
		return entity;
	}

	// Returns the tick that removes the entity, or 0 after 200.
	static int ticksToRemoval(Entity entity)
	{
		for (int tick = 1; tick <= 200; tick++)
		{
			// Ticks the whole level, so other live entities in it advance too; Level.tick skips
			// the removed ones.
			entity.m_9236_().tick();
			if (entity.isRemoved())
			{
				return tick;
			}
		}
		// 0 tells callers the entity outlived all 200 ticks.
		return 0;
	}

	@Test
	void loadRegistersItemsAndEntityTypes()
	{
		assertInstanceOf(BombItem.class, ForgeRegistries.ITEMS.get("bombmod:bomb"));
		assertInstanceOf(StickyBombItem.class, ForgeRegistries.ITEMS.get("bombmod:sticky_bomb"));
		// Exactly these three ids, so ModEntities registers no other entity type.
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
	void stickyBombItemOnAClientThrowsNothingButUsesOneUp()
	{
		Level level = new Level(true);
		// On a client the use still takes an item and answers SUCCESS, but no entity is added.
		assertEquals(15, use(level, BombMod.STICKY_BOMB.get(), false, "SUCCESS").m_21120_(MAIN_HAND).getCount());
		assertEquals(List.of(), level.entities);
	}

	@Test
	void stickyBombTooltipAddsTheBombLine()
	{
		List<Component> tooltip = new ArrayList<>();
		// Null stack, level and flag pass only while the tooltip code does not dereference them.
		BombMod.STICKY_BOMB.get().m_7373_(null, null, tooltip, null);
		assertEquals(List.of(Component.m_237113_("Bomb")), tooltip);
	}

	@Test
	void bombExplodesOnTheTickAfterItsFuseUnlessInWater()
	{
		Level level = new Level(false);
		BombEntity bomb = spawn(ModEntities.BOMBPROJ, level);
		assertEquals(81, ticksToRemoval(bomb));
		// Explosion is a record, so equals compares the source by identity, since Entity has no
		// equals of its own. It also expects y to be m_20227_(0.0625) of the bomb's final
		// position, x and z 0, and power 1.4.
		assertEquals(List.of(new Level.Explosion(bomb, 0, bomb.m_20227_(0.0625), 0, 1.4F, Level.ExplosionInteraction.TNT)), level.explosions);
		spawn(ModEntities.BOMBPROJ, level).inWater = true;
		// The first bomb is already removed, so only the wet one ticks; it is still removed on
		// tick 81.
		assertEquals(81, ticksToRemoval(level.entities.get(1)));
		// Still one explosion: the wet bomb was removed without exploding.
		assertEquals(1, level.explosions.size());
	}

	@Test
	void bombBouncesWithASoundOffAFastHitOnly()
	{
		Level level = new Level(false);
		BombEntity bomb = spawn(ModEntities.BOMBPROJ, level);
		// From y = 0 any downward motion crosses the ground, so each tick below is a block hit;
		// 0.1 downward is slow enough to stay silent.
		bomb.m_20334_(0, -0.1, 0);
		level.tick();
		assertEquals(List.of(), level.sounds);
		// A hit at speed √5 ≈ 2.24 must play f_12346_ and bounce.
		bomb.m_20334_(1, -2, 0);
		level.tick();
		// After the bounce the tick scales motion by 0.99 and takes 0.03 from y, so (0.5, 1, 0)
		// becomes (0.495, 0.96, 0).
		assertEquals(List.of(SoundEvents.f_12346_), level.sounds);
		// (0.5, 1, 0) after the tick's drag and gravity
		assertEquals(0, bomb.m_20184_().m_82546_(new Vec3(0.495, 0.96, 0)).m_82553_(), 1e-9);
	}

	@Test
	void bombOnAClientShowsItsFuseAndStopsWhenSlow()
	{
		Level level = new Level(true);
		BombEntity bomb = spawn(ModEntities.BOMBPROJ, level);
		bomb.m_20334_(0.15, 0, 0);
		level.tick();
		// A motion of 0.15 counts as slow here, and one tick zeroes it.
		assertEquals(Vec3.f_82478_, bomb.m_20184_());
		// 0 means a client bomb is not removed within the next 200 ticks.
		assertEquals(0, ticksToRemoval(bomb));
		// Over these 201 ticks no f_123762_ follows index 59 and no f_175834_ comes before index
		// 60, so the fuse display switches exactly after the 60th particle.
		assertEquals(59, level.particles.lastIndexOf(ParticleTypes.f_123762_));
		assertEquals(60, level.particles.indexOf(ParticleTypes.f_175834_));
	}

	@Test
	void stickyBombStopsWhereItHitsABlock()
	{
		Level level = new Level(false);
		StickyBombEntity bomb = spawn(ModEntities.STICKY_BOMB_PROJ, level);
		bomb.m_146884_(new Vec3(0, 0.2, 0));
		bomb.m_20334_(0.3, -0.5, 0);
		// Since 0.2 - 0.5 is below 0, the first tick hits the ground; the second tick checks that
		// the bomb stays put after the hit.
		level.tick();
		level.tick();
		// The bomb keeps its starting point, not the (0.3, 0, 0) that plain projectile motion
		// would reach after the first tick.
		assertEquals(new Vec3(0, 0.2, 0), bomb.position());
	}

	@Test
	void stickyBombFollowsTheEntityItHits()
	{
		Level level = new Level(false);
		StickyBombEntity bomb = spawn(ModEntities.STICKY_BOMB_PROJ, level);
		Player target = new Player(level);
		// The hit is applied directly, without a tick, and the target moves only afterwards, so
		// the tick must read the target's current position.
		bomb.m_5790_(new EntityHitResult(target));
		target.m_146884_(new Vec3(5, 1, 2));
		level.tick();
		// 1 + 0.9F is float arithmetic, so y is 1.9F widened to double (about 1.8999999762). The
		// record's equals needs the bomb's offset to round the same way.
		assertEquals(new Vec3(5, 1 + 0.9F, 2), bomb.position());
	}

	@Test
	void stickyBombExplodesWhenHurtOrOnTheTickAfterItsFuse()
	{
		Level level = new Level(false);
		// Hurting explodes at once, with no tick, and must accept a null damage source.
		spawn(ModEntities.STICKY_BOMB_PROJ, level).m_6469_(null, 1);
		assertEquals(1, level.explosions.size());
		// The second bomb, left alone, is removed on tick 81 and adds the second explosion.
		assertEquals(81, ticksToRemoval(spawn(ModEntities.STICKY_BOMB_PROJ, level)));
		assertEquals(2, level.explosions.size());
	}

	@Test
	void impactBombExplodesOnItsFirstHitOnTheServerOnly()
	{
		Level level = new Level(false);
		// Falling from y = 3 with 0.03 more downward speed each tick, the bomb meets the ground
		// near tick 15. Without drag, (t - 1)t > 200 first holds at t = 15.
		spawn(ModEntities.IMPACT_BOMB_PROJ, level).m_146884_(new Vec3(0, 3, 0));
		int tick = ticksToRemoval(level.entities.get(0));
		assertTrue(tick > 0 && tick < 20);
		// A second bomb hit by an entity result explodes straight away, bringing the count to 2.
		spawn(ModEntities.IMPACT_BOMB_PROJ, level).m_5790_(new EntityHitResult(level.entities.get(0)));
		assertEquals(2, level.explosions.size());
		Level client = new Level(true);
		ImpactBombEntity bomb = new ImpactBombEntity(client);
		// The one-argument constructor must take its type from the registry.
		assertSame(ModEntities.IMPACT_BOMB_PROJ.get(), bomb.type);
		client.m_7967_(bomb);
		// On a client, neither an entity hit nor crossing the ground on the next tick may remove
		// it.
		bomb.m_5790_(new EntityHitResult(bomb));
		bomb.m_20334_(0, -1, 0);
		client.tick();
		assertFalse(bomb.isRemoved());
	}
}
