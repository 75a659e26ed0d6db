package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.wallpaperservice;

import android.service.wallpaper.WallpaperService;

public class PVI_BorderlightWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
