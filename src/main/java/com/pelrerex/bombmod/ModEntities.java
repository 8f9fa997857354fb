/*
 * Declares the mod's three projectile entity types in a deferred register under the bombmod
 * namespace, and attaches that register to an event bus. The entity classes look up their types
 * from these RegistryObjects inside their constructors.
 */
package com.pelrerex.bombmod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities 
{
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "bombmod");

	/**
	 * All three types use the same builder chain: MISC category, the arguments 0.3f and 0.3f, and
	 * an id equal to the registry name.
	 */
	public static final RegistryObject<EntityType<BombEntity>> BOMBPROJ =  ENTITIES.register("bomb_projectile", () -> EntityType.Builder.<BombEntity>m_20704_(BombEntity::new, MobCategory.MISC).m_20699_(0.3f, 0.3f).m_20712_("bomb_projectile"));
	public static final RegistryObject<EntityType<StickyBombEntity>> STICKY_BOMB_PROJ =  ENTITIES.register("sticky_bomb_projectile", () -> EntityType.Builder.<StickyBombEntity>m_20704_(StickyBombEntity::new, MobCategory.MISC).m_20699_(0.3f, 0.3f).m_20712_("sticky_bomb_projectile"));
	public static final RegistryObject<EntityType<ImpactBombEntity>> IMPACT_BOMB_PROJ =  ENTITIES.register("impact_bomb_projectile", () -> EntityType.Builder.<ImpactBombEntity>m_20704_(ImpactBombEntity::new, MobCategory.MISC).m_20699_(0.3f, 0.3f).m_20712_("impact_bomb_projectile"));

	  
	/**
	 * Must be called with the bus before any RegistryObject here is resolved, since get() on an
	 * object that was never registered fails.
	 */
	public static void register(IEventBus eventBus) 
	{
	   ENTITIES.register(eventBus);
	}
	
}
