// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity
{
	public final List<Stat<?>> stats = new ArrayList<>();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();

	public Player(Level level)
	{
		super(EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player"), level);
	}

	public ItemCooldowns m_36335_()
	{
		return cooldowns;
	}

	/**
	 * Each award is appended to a public list here, whereas Minecraft's base Player does not
	 * record it.
	 */
	public void m_36246_(Stat<?> stat)
	{
		stats.add(stat);
	}

	public Abilities m_150110_()
	{
		return abilities;
	}
}
