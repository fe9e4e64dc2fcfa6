/*
 * Declares LiveData toggles for favorite devices and scenes, plus observers that deliver the
 * matching Assortment wrapped in a Resource.
 */
package app.assortment;

import androidx.lifecycle.LiveData;

import com.sollarix.core.livedata.api.Resource;
import com.sollarix.core.model.assortment.Assortment;

public interface FavoriteAssortmentSource {
    LiveData<Boolean> toggleFavoriteDevice(long unitId);

    LiveData<Boolean> toggleFavoriteScene(long sceneId);

    LiveData<Resource<Assortment>> observeFavoriteDevice(long unitId);

    LiveData<Resource<Assortment>> observeFavoriteScene(long sceneId);
}
