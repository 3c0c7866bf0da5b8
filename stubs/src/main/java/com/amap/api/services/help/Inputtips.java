// Stand-in for AMap Search SDK's Inputtips (served, but it asks AMap's online service, which can't be reached here):
// suggests the known places (com.amap.api.services.core.Places) whose name or address holds the typed text, in the
// query's city where it limits them; answers on the main thread, 1000 meaning success.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.Places;
import java.util.List;
import java.util.stream.Collectors;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) { this.query = query; }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        List<Tip> tips = Places.ALL.stream()
                .filter(p -> !query.keyword.isEmpty() && Places.named(p, query.keyword))
                .filter(p -> !query.getCityLimit() || Places.inCity(p, query.city))
                .map(Tip::new).collect(Collectors.toList());
        MAIN.post(() -> {
            if (listener != null) listener.onGetInputtips(tips, 1000);
        });
    }
}
