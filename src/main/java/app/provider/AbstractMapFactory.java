/*
 * Base for map providers; the stored read-only view still reflects later changes to the map passed
 * in.
 */
package app.provider;

import java.util.Collections;
import java.util.Map;

/**
 * 持有一个不可修改的{@code providerMap}的提供器基类。
 */
public abstract class AbstractMapFactory implements javax.inject.Provider {
    public final Map providerMap;

    public AbstractMapFactory(Map map) {
        providerMap = Collections.unmodifiableMap(map);
    }
}
