package com.selmedor.xl.ddm.engine.repository.intf;

/**
 * Cache of the objects an import has read so far, passed to import hooks.
 */
public interface ICache
{
}
