/*
 * A thrown bomb that bounces off blocks and explodes on its own after a fixed fuse. Each tick,
 * m_8119_ counts the fuse down. On the server it calls explode once the count reaches zero, while
 * the client spawns a trail particle that changes kind near the end. On a block hit, m_8060_ plays
 * a sound or rescales the motion, then on the server replaces the motion with a half-strength
 * reflection. explode removes the entity whether or not an explosion happens.
 */
package com.pelrerex.bombmod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BombEntity extends ThrowableItemProjectile
{
	/**
	 * Calls m_20331_(false) after super; the other two constructors do not.
	 */
	public BombEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) { super(entityType, level); m_20331_(false); }
	
	/**
	 * Ticks left before the explosion; the client and the server instance each count down their
	 * own copy.
	 */
	int fuse = 80;

   
   public BombEntity(Level level) {
      super(ModEntities.BOMBPROJ.get(), level);
   }

   public BombEntity(Level level,LivingEntity shooter)
   {
      super(ModEntities.BOMBPROJ.get(), shooter,level);
   }

   /**
    * Called to update the entity's position/logic.
    */
   public void m_8119_() {
      super.m_8119_();
      // The check comes before the decrement, so starting from 80 the explosion fires on the 81st
      // tick.
      if(fuse == 0 && !m_9236_().f_46443_)
      {
    	  explode();
      }
      if (this.m_9236_().f_46443_) 
      {
	        // Fuse values 80 down to 21 give the first particle, and the last 20 ticks give the
	        // second.
	        if(fuse>20)
	        {
	        	this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 0.3F, this.m_20189_(), 0.0D, 0.0D, 0.0D);
	        }
	        else
	        {
	        	this.m_9236_().m_7106_(ParticleTypes.f_175834_, this.m_20185_(), this.m_20186_() + 0.3F, this.m_20189_(), 0.0D, 0.0D, 0.0D);
	        }
      }
      fuse -=1;
      if(this.m_9236_().f_46443_ && m_20184_().m_82553_() < 0.2F) this.m_20256_(Vec3.f_82478_);
   }

   protected Item m_7881_() {
      return BombMod.BOMB.get();
   }

   /**
    * Called when the bomb hits a block
    */
   @SuppressWarnings("deprecation")
protected void m_8060_(BlockHitResult hitResult) {
	   // Both sides run this branch; on the server the motion it leaves is overwritten by the
	   // reflection below.
	   if(this.m_20184_().m_82553_() > 0.1F)
	   {
		   this.m_9236_().m_5594_(null, hitResult.m_82425_(), SoundEvents.f_12346_, SoundSource.PLAYERS, 0.7F, 3F);
	   }
	   else
	   {
		   this.m_20256_(m_20184_().m_82541_().m_82490_(hitResult.m_82448_(this)));
	   }
      if(!this.m_9236_().f_46443_)
      {
	      float reflectivity = 0.5F;
	      Vec3 incomingVelocity = this.m_20184_();

	      Vec3 collisionNormal = Vec3.m_82528_(hitResult.m_82434_().m_122436_());

	      // The incoming motion minus twice its component along the face normal: falling at
	      // (0,-1,0) onto a floor with normal (0,1,0) gives (0,1,0), and the 0.5 reflectivity then
	      // makes it (0,0.5,0).
	      Vec3 reflectionVector = incomingVelocity.m_82546_(collisionNormal.m_82490_(2 * incomingVelocity.m_82526_(collisionNormal)));
	      this.m_20256_(reflectionVector.m_82490_(reflectivity));
      }

      super.m_8060_(hitResult);
   }

   /**
    * Explodes unless in water; the bomb is removed either way
    */
   protected void explode()
   {
	   if (!this.m_20069_()) 
	   {
   	    	// Power 1.4F with TNT interaction, at a y taken from m_20227_(0.0625D).
   	    	this.m_9236_().m_254849_(this, this.m_20185_(),this.m_20227_(0.0625D),this.m_20189_(), 1.4F, Level.ExplosionInteraction.TNT);
   	    	this.m_146870_();
   	   } 
	   else 
	   {
   	       this.m_146870_();
   	   }
   }
}
