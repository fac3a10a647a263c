/*
 * Stores the sound id that SoundPool.load returns under the caller's key. If the key is repeated,
 * only the newest id is kept.
 */
package sound.common.ext.ext;

import android.content.Context;
import android.media.SoundPool;

import java.util.Map;

public final class SoundLoader {
    /** Loads the sound resId into pool and keeps its sound id in map under key. */
    public static void load(SoundPool pool, Context context, int resId, int priority, Map<Object, Integer> map, Object key) {
        map.put(key, pool.load(context, resId, priority));
    }
}
