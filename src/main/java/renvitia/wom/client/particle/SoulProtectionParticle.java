/*
 * Client-side particle pinned to an entity. Each tick it is moved to the entity's current
 * coordinates plus the fixed offset in initPos, with an extra term on the second axis that grows
 * over time. The nested Provider builds one particle per spawn request, using xSpeed as the id of
 * the entity to look up.
 */
package renvitia.wom.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.RisingParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * An animated particle for the Soul Protection ability, rising upwards.
 */
@OnlyIn(Dist.CLIENT)
public class SoulProtectionParticle extends RisingParticle
{
    private final SpriteSet sprites;
    public Entity entity;
    /**
     * Holds the constructor's x, y, z unchanged, and the rest of the code treats them as an offset
     * from the entity rather than as an absolute point.
     */
    public Vec3 initPos;

	
    public SoulProtectionParticle(ClientLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, Entity entity, SpriteSet animatedSprite)
    {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
        this.sprites = animatedSprite;
        this.entity = entity;
        this.initPos = new Vec3(x, y, z);
        // Each coordinate is the offset plus the entity's matching value; for example, an offset
        // of 0.5 and an entity value of 10 give 10.5.
        this.f_107212_ = initPos.m_7096_() + entity.m_20185_();
        this.f_107213_ = initPos.m_7098_() + entity.m_20186_();
        this.f_107214_ = initPos.m_7094_() + entity.m_20189_();
        this.m_6569_(1.5F);
        this.m_108339_(animatedSprite);
    }

    @Override
    public int m_6355_(float partialTick)
    {
        return 240;
    }
    

    @Override
    public ParticleRenderType m_7556_()
    {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_()
    {
        // The previous coordinates are copied before any movement, so the two sets of values span
        // exactly this tick's step.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        
        // The post-increment compares the old count. With f_107225_ at 20, counter values 0 to 19
        // move the particle, and the 21st call reaches m_107274_.
        if (this.f_107224_++ >= this.f_107225_)
        {
            this.m_107274_();
            
        }
        else
        {
        	// f_107216_ gains 0.1 before the move and is scaled by f_172258_ after it. This tick's
        	// step therefore uses the unscaled value, and the total carries over to the next tick.
        	this.f_107216_ += 0.1;
        	
            // Follow the entity, keeping the initial offset from it
            this.m_6257_(initPos.m_7096_() + entity.m_20185_() - this.f_107212_, initPos.m_7098_() + entity.m_20186_() - this.f_107213_ + this.f_107216_, initPos.m_7094_() + entity.m_20189_() - this.f_107214_);
            this.f_107216_ *= this.f_172258_;
            
        }
        
        // Runs on both branches, including the tick on which m_107274_ is called.
        this.m_108339_(this.sprites);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType>
    {
        private final SpriteSet sprite;

        public Provider(SpriteSet sprite)
        {
            this.sprite = sprite;
        }

        // xSpeed carries the id of the entity the particle follows
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
        {
            SoulProtectionParticle particle = new SoulProtectionParticle(worldIn, x, y, z, zSpeed, ySpeed, zSpeed, worldIn.m_6815_((int) xSpeed), this.sprite);
            particle.m_107264_(x + worldIn.m_6815_((int) xSpeed).m_20185_(), y + worldIn.m_6815_((int) xSpeed).m_20186_(), z + worldIn.m_6815_((int) xSpeed).m_20189_());
            particle.m_107271_(1.0F);
            
            return particle;
        }
    }
    
    
}
