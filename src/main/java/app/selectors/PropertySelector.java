/*
 * Selects a platform property by the numeric id kept in its id field.
 */
package app.selectors;

import app.platform.PropertyEnum;

/**
 * A property by id: 20 target SDK, 21 min SDK, 22 form factor, any other the installer.
 */
public final class PropertySelector implements PropertyEnum {
    public final int id;

    public PropertySelector(int id) {
        this.id = id;
    }
}
