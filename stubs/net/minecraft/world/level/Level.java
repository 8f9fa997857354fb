// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Vec3i;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level
{
	public final boolean f_46443_;
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> particles = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	private final RandomSource random = new RandomSource();

	public Level(boolean clientSide)
	{
		f_46443_ = clientSide;
	}

	public boolean m_5776_()
	{
		return f_46443_;
	}

	public void m_7106_(String type, double x, double y, double z, double dx, double dy, double dz)
	{
		particles.add(type);
	}

	public void m_5594_(Player player, Vec3i pos, String sound, SoundSource source, float volume, float pitch)
	{
		sounds.add(sound);
	}

	/**
	 * Only records the sound; Minecraft plays it to nearby players.
	 */
	public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch)
	{
		sounds.add(sound);
	}

	/**
	 * Only records the explosion; Minecraft also breaks blocks and hurts entities nearby.
	 */
	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction)
	{
		explosions.add(new Explosion(source, x, y, z, power, interaction));
	}

	public boolean m_7967_(Entity entity)
	{
		return entities.add(entity);
	}

	public RandomSource m_213780_()
	{
		return random;
	}

	public void tick()
	{
		for (Entity entity : new ArrayList<>(entities))
		{
			if (!entity.isRemoved())
			{
				entity.m_8119_();
			}
		}
	}

	public enum ExplosionInteraction
	{
		TNT
	}

	public record Explosion(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction)
	{
	}
}
