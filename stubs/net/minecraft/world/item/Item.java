// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item
{
	/**
	 * Ignores properties; Minecraft reads stack size and durability from them.
	 */
	public Item(Properties properties)
	{
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
	{
		return new InteractionResultHolder<>("PASS", player.m_21120_(hand));
	}

	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag)
	{
	}

	public static class Properties
	{
	}
}
