/*
 * Supplies the saved-maps DAO to ShowSavedActivity when first asked, by opening its database
 * through DBModule.
 */
package handlers;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.DBModule;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.ShowSavedActivity;

import dao.SavedMapsDao;
import kotlin.jvm.functions.Function0;

/**
 * The saved maps' DAO, opened on first use.
 */
public final class SavedLazyInitializer implements Function0<SavedMapsDao> {
    private final ShowSavedActivity activity;

    public SavedLazyInitializer(ShowSavedActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public SavedMapsDao invoke() {
        DBModule module = new DBModule();
        // Each invoke builds a new DBModule and gets the activity's database before asking it for
        // the DAO.
        return module.savedMapsDAO(module.getDB(activity));
    }
}
