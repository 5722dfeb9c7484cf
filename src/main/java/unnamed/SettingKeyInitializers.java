/*
 * Builds the DataStore Preferences keys of the settings, one small class per key. The base class
 * stores a name, and each invoke() returns a new Preferences.Key with that name; each subclass
 * only fixes the name. Since Preferences.Key matches on its name, every call to the same
 * initializer yields a key equal to the earlier ones, so it reads and writes the same stored
 * entry. No two classes here share a name.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function0;

/*
 * The initializers of AppDataStore.Keys: each makes the DataStore key of one setting, named after the
 * setting. A key's value type is set where it is read and written; the int some callers pass is unused.
 */
abstract class SettingKeyInitializer implements Function0<Preferences.Key<Object>> {
    /**
     * This is the full key name, with nothing added to it, and it is fixed at construction; every
     * subclass passes a non-null literal.
     */
    private final String name;

    /**
     * The constructor is package-private, so only classes in this package can define new keys.
     */
    SettingKeyInitializer(String name) {
        this.name = name;
    }

    /**
     * This method is final, so a subclass can choose only the name and never how the key is built.
     */
    @Override
    public final Preferences.Key<Object> invoke() {
        // Each call returns a new Key object that is equal by name to the earlier ones, so caching
        // the result or calling again reaches the same entry.
        return new Preferences.Key<>(name);
    }
}

/**
 * The string is the stored identity: changing settingKey1 here would leave values saved under the
 * old name unread, and the setting would start out empty.
 */
final class SettingKey1Initializer extends SettingKeyInitializer { SettingKey1Initializer() { super("settingKey1"); } }
/**
 * settingKey1Extra is a separate entry from settingKey1, because keys match on the whole string
 * and not on a prefix.
 */
final class SettingKey1ExtraInitializer extends SettingKeyInitializer { SettingKey1ExtraInitializer() { super("settingKey1Extra"); } }
final class SettingKey2Initializer extends SettingKeyInitializer { SettingKey2Initializer() { super("settingKey2"); } }
final class SettingKey3Initializer extends SettingKeyInitializer { SettingKey3Initializer() { super("settingKey3"); } }
final class SettingKey4Initializer extends SettingKeyInitializer { SettingKey4Initializer() { super("settingKey4"); } }
/**
 * The kind argument never reaches super, so SettingKey5Initializer(0) and
 * SettingKey5Initializer(7) both yield settingKey5.
 */
final class SettingKey5Initializer extends SettingKeyInitializer { SettingKey5Initializer(int kind) { super("settingKey5"); } }
final class SettingKey6Initializer extends SettingKeyInitializer { SettingKey6Initializer() { super("settingKey6"); } }
final class SettingKey7Initializer extends SettingKeyInitializer { SettingKey7Initializer() { super("settingKey7"); } }
final class SettingKey8Initializer extends SettingKeyInitializer { SettingKey8Initializer() { super("settingKey8"); } }
final class SettingKey9Initializer extends SettingKeyInitializer { SettingKey9Initializer() { super("settingKey9"); } }
/**
 * Like settingKey5, this one-argument class yields one fixed name, settingKey10, whatever int is
 * passed.
 */
final class SettingKey10Initializer extends SettingKeyInitializer { SettingKey10Initializer(int kind) { super("settingKey10"); } }
final class SettingKey11Initializer extends SettingKeyInitializer { SettingKey11Initializer() { super("settingKey11"); } }
final class SettingKey12Initializer extends SettingKeyInitializer { SettingKey12Initializer() { super("settingKey12"); } }
final class SettingKey13Initializer extends SettingKeyInitializer { SettingKey13Initializer() { super("settingKey13"); } }
/**
 * Two instances of any of these classes give equal keys, so one instance may be shared or a new
 * one made for each use.
 */
final class SettingKey14Initializer extends SettingKeyInitializer { SettingKey14Initializer(int kind) { super("settingKey14"); } }
final class SettingKey15Initializer extends SettingKeyInitializer { SettingKey15Initializer() { super("settingKey15"); } }
final class SettingKey16Initializer extends SettingKeyInitializer { SettingKey16Initializer() { super("settingKey16"); } }
final class SettingKey17Initializer extends SettingKeyInitializer { SettingKey17Initializer() { super("settingKey17"); } }
final class SettingKey18Initializer extends SettingKeyInitializer { SettingKey18Initializer() { super("settingKey18"); } }
final class SettingKey19Initializer extends SettingKeyInitializer { SettingKey19Initializer(int kind) { super("settingKey19"); } }
final class SettingKey20Initializer extends SettingKeyInitializer { SettingKey20Initializer() { super("settingKey20"); } }
final class SettingKey21Initializer extends SettingKeyInitializer { SettingKey21Initializer() { super("settingKey21"); } }
final class SettingKey22Initializer extends SettingKeyInitializer { SettingKey22Initializer() { super("settingKey22"); } }
final class SettingKey23Initializer extends SettingKeyInitializer { SettingKey23Initializer() { super("settingKey23"); } }
final class SettingKey24Initializer extends SettingKeyInitializer { SettingKey24Initializer() { super("settingKey24"); } }
final class SettingKey25Initializer extends SettingKeyInitializer { SettingKey25Initializer() { super("settingKey25"); } }
final class SettingKey26Initializer extends SettingKeyInitializer { SettingKey26Initializer() { super("settingKey26"); } }
final class SettingKey27Initializer extends SettingKeyInitializer { SettingKey27Initializer() { super("settingKey27"); } }
/**
 * settingKey28 takes an int as well, and it still maps to the same single entry on every call.
 */
final class SettingKey28Initializer extends SettingKeyInitializer { SettingKey28Initializer(int kind) { super("settingKey28"); } }
final class SettingKey29Initializer extends SettingKeyInitializer { SettingKey29Initializer() { super("settingKey29"); } }
/**
 * settingKey30 and the Extra key below are two entries, so a value written under one is never seen
 * through the other.
 */
final class SettingKey30Initializer extends SettingKeyInitializer { SettingKey30Initializer() { super("settingKey30"); } }
final class SettingKey30ExtraInitializer extends SettingKeyInitializer { SettingKey30ExtraInitializer() { super("settingKey30Extra"); } }
/**
 * The numbering does not count the Extra keys: settingKey31 follows settingKey30Extra, so each
 * number from 1 to 66 appears exactly once.
 */
final class SettingKey31Initializer extends SettingKeyInitializer { SettingKey31Initializer() { super("settingKey31"); } }
final class SettingKey32Initializer extends SettingKeyInitializer { SettingKey32Initializer() { super("settingKey32"); } }
final class SettingKey33Initializer extends SettingKeyInitializer { SettingKey33Initializer() { super("settingKey33"); } }
final class SettingKey34Initializer extends SettingKeyInitializer { SettingKey34Initializer() { super("settingKey34"); } }
final class SettingKey35Initializer extends SettingKeyInitializer { SettingKey35Initializer(int kind) { super("settingKey35"); } }
final class SettingKey36Initializer extends SettingKeyInitializer { SettingKey36Initializer() { super("settingKey36"); } }
final class SettingKey37Initializer extends SettingKeyInitializer { SettingKey37Initializer() { super("settingKey37"); } }
final class SettingKey38Initializer extends SettingKeyInitializer { SettingKey38Initializer() { super("settingKey38"); } }
/**
 * All classes build keys the same way, so the value type is fixed only where a key is read or
 * written, and any entry can be read back as the type it was written with.
 */
final class SettingKey39Initializer extends SettingKeyInitializer { SettingKey39Initializer(int kind) { super("settingKey39"); } }
final class SettingKey40Initializer extends SettingKeyInitializer { SettingKey40Initializer() { super("settingKey40"); } }
final class SettingKey41Initializer extends SettingKeyInitializer { SettingKey41Initializer() { super("settingKey41"); } }
final class SettingKey42Initializer extends SettingKeyInitializer { SettingKey42Initializer() { super("settingKey42"); } }
final class SettingKey43Initializer extends SettingKeyInitializer { SettingKey43Initializer() { super("settingKey43"); } }
final class SettingKey44Initializer extends SettingKeyInitializer { SettingKey44Initializer() { super("settingKey44"); } }
final class SettingKey45Initializer extends SettingKeyInitializer { SettingKey45Initializer() { super("settingKey45"); } }
final class SettingKey46Initializer extends SettingKeyInitializer { SettingKey46Initializer() { super("settingKey46"); } }
final class SettingKey47Initializer extends SettingKeyInitializer { SettingKey47Initializer() { super("settingKey47"); } }
final class SettingKey48Initializer extends SettingKeyInitializer { SettingKey48Initializer() { super("settingKey48"); } }
final class SettingKey49Initializer extends SettingKeyInitializer { SettingKey49Initializer() { super("settingKey49"); } }
final class SettingKey50Initializer extends SettingKeyInitializer { SettingKey50Initializer() { super("settingKey50"); } }
final class SettingKey51Initializer extends SettingKeyInitializer { SettingKey51Initializer() { super("settingKey51"); } }
final class SettingKey52Initializer extends SettingKeyInitializer { SettingKey52Initializer() { super("settingKey52"); } }
final class SettingKey53Initializer extends SettingKeyInitializer { SettingKey53Initializer() { super("settingKey53"); } }
final class SettingKey54Initializer extends SettingKeyInitializer { SettingKey54Initializer() { super("settingKey54"); } }
final class SettingKey55Initializer extends SettingKeyInitializer { SettingKey55Initializer() { super("settingKey55"); } }
/**
 * settingKey56 to settingKey59 each take an int, yet each yields one fixed name; settingKey57, for
 * example, comes out for any value.
 */
final class SettingKey56Initializer extends SettingKeyInitializer { SettingKey56Initializer(int kind) { super("settingKey56"); } }
final class SettingKey57Initializer extends SettingKeyInitializer { SettingKey57Initializer(int kind) { super("settingKey57"); } }
final class SettingKey58Initializer extends SettingKeyInitializer { SettingKey58Initializer(int kind) { super("settingKey58"); } }
final class SettingKey59Initializer extends SettingKeyInitializer { SettingKey59Initializer(int kind) { super("settingKey59"); } }
final class SettingKey60Initializer extends SettingKeyInitializer { SettingKey60Initializer() { super("settingKey60"); } }
final class SettingKey61Initializer extends SettingKeyInitializer { SettingKey61Initializer() { super("settingKey61"); } }
final class SettingKey62Initializer extends SettingKeyInitializer { SettingKey62Initializer() { super("settingKey62"); } }
/**
 * settingKey63 and settingKey65 below also ignore their int, like the other one-argument classes.
 */
final class SettingKey63Initializer extends SettingKeyInitializer { SettingKey63Initializer(int kind) { super("settingKey63"); } }
final class SettingKey64Initializer extends SettingKeyInitializer { SettingKey64Initializer() { super("settingKey64"); } }
final class SettingKey65Initializer extends SettingKeyInitializer { SettingKey65Initializer(int kind) { super("settingKey65"); } }
/**
 * This is the last key; a new setting needs a new class with a name not used above, or it would
 * share an existing entry.
 */
final class SettingKey66Initializer extends SettingKeyInitializer { SettingKey66Initializer() { super("settingKey66"); } }
