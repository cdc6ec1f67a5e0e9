/*
 * Provider whose get returns the read-only map view from AbstractMapFactory, the same object on
 * every call.
 */
package app.provider;

import java.util.Map;

/**
 * 提供不可修改Map的工厂。
 */
public final class MapFactory extends AbstractMapFactory {
    public MapFactory(Map map, MapFactoryBuilder mapFactoryBuilder) {
        super(map);
    }

    @Override
    public Object get() {
        return providerMap;
    }
}
