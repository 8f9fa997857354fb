/*
 * An item that throws a sticky bomb when used. The use method puts the item on a 30-tick cooldown
 * and plays a throw sound on both sides. It spawns the StickyBombEntity only on the server,
 * records the use stat, and removes one item from the stack unless the player's f_35937_ flag is
 * set.
 */
package com.pelrerex.bombmod;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class StickyBombItem extends Item{

	public StickyBombItem(Properties properties) {
		super(properties);
	}

	   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
	      ItemStack itemstack = player.m_21120_(interactionHand);
	      player.m_36335_().m_41524_(itemstack.m_41720_(), 30);
	      // The pitch is 0.4 divided by a random value scaled by 0.4 and shifted up by 0.8; a
	      // random 0.5 gives 0.4 / 1.0 = 0.4.
	      level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 1.0F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
	      if (!level.f_46443_) {
	    	  StickyBombEntity stickyBomb = new StickyBombEntity(level,player);

	    	  // The held stack is attached before aiming, and the entity is added to the level
	    	  // only after both steps.
	    	  stickyBomb.m_37446_(itemstack);
	    	  // Aimed from the player's two rotation angles, with 0.0F, 0.7F and 1.0F as the
	    	  // remaining arguments.
	    	  stickyBomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 0.7F, 1.0F);
	    	  level.m_7967_(stickyBomb);
	      }

	      player.m_36246_(Stats.f_12982_.m_12902_(this));
	      if (!player.m_150110_().f_35937_) 
	      {
	    	  itemstack.m_41774_(1);
	      }

	      return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
	   }
	  
	   public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) 
	   {
		      super.m_7373_(itemStack, level, tooltip, flag);
		      // A literal, untranslated line appended after whatever lines the base item adds.
		      tooltip.add(Component.m_237113_("Bomb"));
	   }
}
