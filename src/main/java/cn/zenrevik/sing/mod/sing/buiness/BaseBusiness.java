package cn.zenrevik.sing.mod.sing.buiness;

/**
 * Base of the karaoke business classes; MusicBusiness needs nothing from it.
 */
public abstract class BaseBusiness {
}
