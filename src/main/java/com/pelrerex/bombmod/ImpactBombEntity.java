/*
 * A thrown bomb that explodes on the server as soon as it hits an entity or a block, with the
 * 80-tick fuse as a fallback if it hits nothing. Each tick, the client spawns a single kind of
 * trail particle, and both sides count the fuse down. Every path into explode ends with the entity
 * removed, in water or not.
 */
package com.pelrerex.bombmod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class ImpactBombEntity extends ThrowableItemProjectile
{
	public ImpactBombEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) { super(entityType, level); }
	
	/**
	 * Same countdown as the bouncing bomb: it is checked before decrementing, so it fires on the
	 * 81st tick.
	 */
	int fuse = 80;

   
   public ImpactBombEntity(Level level) {
      super(ModEntities.IMPACT_BOMB_PROJ.get(), level);
   }

   public ImpactBombEntity(Level level,LivingEntity shooter)
   {
      super(ModEntities.IMPACT_BOMB_PROJ.get(), shooter,level);
   }

   /**
    * Called to update the entity's position/logic.
    */
   public void m_8119_() {
      super.m_8119_();
      if(fuse == 0 && !m_9236_().f_46443_)
      {
    	  explode();
      }
      if (this.m_9236_().f_46443_) 
      {
	        this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 0.3F, this.m_20189_(), 0.0D, 0.0D, 0.0D);
      }
      fuse -=1;
   }

   protected Item m_7881_() {
      // Returns the plain bomb item, the same one BombEntity returns.
      return BombMod.BOMB.get();
   }

   protected void m_5790_(EntityHitResult hitResult) {
	      // explode runs before super, so the entity is already removed when the base hit handling
	      // runs.
	      if (!this.m_9236_().f_46443_) explode();
	      
	      super.m_5790_(hitResult);
   }

   /**
    * Called when the bomb hits a block
    */
   protected void m_8060_(BlockHitResult hitResult) {
	      if (!this.m_9236_().f_46443_) explode();

      super.m_8060_(hitResult);
   }

   /**
    * Explodes unless in water; the bomb is removed either way
    */
   protected void explode()
   {
	   if (!this.m_20069_()) 
	   {
   	    	this.m_9236_().m_254849_(this, this.m_20185_(),this.m_20227_(0.0625D),this.m_20189_(), 1.4F, Level.ExplosionInteraction.TNT);
   	    	this.m_146870_();
   	   } 
	   else 
	   {
   	       this.m_146870_();
   	   }
   }
}
