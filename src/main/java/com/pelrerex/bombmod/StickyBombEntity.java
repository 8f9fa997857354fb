/*
 * A thrown bomb that sticks to whatever it hits and explodes after its fuse runs out or as soon as
 * it is damaged. Hitting a block sets isSticked, after which both sides zero the motion every
 * tick. Hitting an entity stores it in stickedTo, and each tick then pins the bomb to that
 * entity's position, raised by half its m_20206_ value. m_8119_ also counts the fuse and spawns
 * client trail particles the same way BombEntity does, and explode removes the entity either way.
 */
package com.pelrerex.bombmod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class StickyBombEntity extends ThrowableItemProjectile
{
	public StickyBombEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) { super(entityType, level); }
	  /**
	   * Set on block contact on both sides and never cleared; stickedTo holds the entity that was
	   * hit, or null.
	   */
	  boolean isSticked = false;
	    Entity stickedTo = null;
	  
	int fuse = 80;

   
   public StickyBombEntity(Level level) {
      super(ModEntities.STICKY_BOMB_PROJ.get(), level);
   }

   public StickyBombEntity(Level level,LivingEntity shooter)
   {
      super(ModEntities.STICKY_BOMB_PROJ.get(), shooter,level);
   }

   /**
    * Called to update the entity's position/logic.
    */
   public void m_8119_() {
      super.m_8119_();
      // The fuse of 80 is checked before decrementing, so the explosion comes on the 81st tick.
      if(fuse == 0 && !m_9236_().f_46443_)
      {
    	  explode();
      }
      
      //Server Side
      if (!this.m_9236_().f_46443_) 
      {
		   if(isSticked){
		        m_20256_(Vec3.f_82478_);
		   }
      }
      //Client Side
      if (this.m_9236_().f_46443_) 
      {
   	   if(isSticked) m_20256_(Vec3.f_82478_);
        if(fuse>20)
        {
        	this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 0.3F, this.m_20189_(), 0.0D, 0.0D, 0.0D);
        }
        else
        {
        	this.m_9236_().m_7106_(ParticleTypes.f_175834_, this.m_20185_(), this.m_20186_() + 0.3F, this.m_20189_(), 0.0D, 0.0D, 0.0D);
        }
      }
      // Runs on both sides; overwriting the position every tick keeps the bomb on the entity as it
      // moves, and zeroing the motion stops drift in between.
      if(stickedTo != null)
      {
    	  m_20256_(Vec3.f_82478_);
    	  
    	  m_20242_(true);
    	  m_146884_(stickedTo.m_20318_(1.0F).m_82520_(0,stickedTo.m_20206_()/2.0F,0));
      }
      fuse -=1;
   }
   
   public boolean m_6469_(DamageSource source, float amount) {
      // Any damage call detonates at once, before super receives the source and amount.
      explode();
      return super.m_6469_(source, amount);
   }

   protected Item m_7881_() {
      return BombMod.STICKY_BOMB.get();
   }

   /**
    * Called when the bomb hits an entity
    */
   protected void m_5790_(EntityHitResult hitResult) {
	   // Stored before super runs, so the pinning in m_8119_ starts on the next tick.
	   stickedTo = hitResult.m_82443_();
      super.m_5790_(hitResult);
      if(m_9236_().f_46443_)this.m_9236_().m_7106_(ParticleTypes.f_123753_, this.m_20185_(), this.m_20186_() + 0.15F, this.m_20189_(),0.3D,0.3D,0.3D);
   }

   /**
    * Called when the bomb hits a block
    */
   protected void m_8060_(BlockHitResult hitResult) {
	   // The sound plays only above the 0.1 threshold, so a slow roll into a block sticks
	   // silently.
	   if(this.m_20184_().m_82553_() > 0.1F)
	   {
		   this.m_9236_().m_5594_(null, hitResult.m_82425_(), SoundEvents.f_12388_, SoundSource.PLAYERS, 1.0F, 2F);
	   }
	   
      // Set before the side split so the client also zeroes the motion each tick.
      isSticked = true;
      if (!this.m_9236_().f_46443_) {
    	  // Only the server turns off physics and gravity and zeroes the motion. The client shows
    	  // particles instead.
    	  this.f_19794_ = true;
    	  this.m_20242_(true);
    	  this.m_20334_(0.0D, 0.0D, 0.0D);
      }
      else
      {
    	  this.m_9236_().m_7106_(ParticleTypes.f_123753_, this.m_20185_(), this.m_20186_() + 0.15F, this.m_20189_(),0.3D,0.3D,0.3D);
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
   	    	this.m_9236_().m_254849_(this, this.m_20185_(),this.m_20227_(0.0625D),this.m_20189_(), 1.4F, Level.ExplosionInteraction.TNT);
   	    	this.m_146870_();
   	   } 
	   else 
	   {
   	       this.m_146870_();
   	   }
   }
}
