// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity>
{
	private final BiFunction<EntityType<T>, Level, T> factory;
	float height;

	private EntityType(BiFunction<EntityType<T>, Level, T> factory)
	{
		this.factory = factory;
	}

	public T create(Level level)
	{
		return factory.apply(this, level);
	}

	public static class Builder<T extends Entity>
	{
		private final EntityType<T> type;

		private Builder(EntityType<T> type)
		{
			this.type = type;
		}

		public static <T extends Entity> Builder<T> m_20704_(BiFunction<EntityType<T>, Level, T> factory, MobCategory category)
		{
			return new Builder<>(new EntityType<>(factory));
		}

		/**
		 * Keeps only the height; Minecraft keeps the width too.
		 */
		public Builder<T> m_20699_(float width, float height)
		{
			type.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String id)
		{
			return type;
		}
	}
}
