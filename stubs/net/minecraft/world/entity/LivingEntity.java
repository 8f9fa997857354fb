// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity
{
	private ItemStack mainHand;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level)
	{
		super(type, level);
	}

	/**
	 * Ignores hand; Minecraft returns the off-hand stack for the off hand.
	 */
	public ItemStack m_21120_(InteractionHand hand)
	{
		return mainHand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack)
	{
		mainHand = stack;
	}
}
