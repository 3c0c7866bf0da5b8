/*
 * Sends one open-live request per createLiveRoom call and publishes its progress on a single
 * LiveData: LOADING first, then SUCCESS with the parsed room or ERROR with a code and message. The
 * subscription goes into a CompositeDisposable so that onCleared can dispose it when the ViewModel
 * is destroyed.
 */
package com.nordator.kaier.otherlive.ui.live.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.otherlive.common.enums.Status;
import com.nordator.kaier.otherlive.common.reponsitories.Resource;
import com.nordator.kaier.otherlive.data.model.KaierLiveRoom;
import com.nordator.kaier.otherlive.data.model.LiveRoom;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.KaierUtils;

import java.util.HashMap;
import java.util.Map;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Opens a live room (title, type, cover, auction session) and reports it through getCreateObservable. */
public class CreateLiveViewModel extends ViewModel {
    private final MutableLiveData<Resource<LiveRoom>> createObservable = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<Resource<LiveRoom>> getCreateObservable() {
        return createObservable;
    }

    /**
     * Must be called on the main thread, because the LOADING state is published with setValue. The
     * type is sent as a string, so 2 goes out as "2". groupId may be null and is put into the map
     * as it is.
     */
    public void createLiveRoom(String name, int type, String coverPath, Integer groupId) {
        Map<String, Object> body = new HashMap<>();
        body.put("liveTitle", name);
        body.put("liveType", type + "");
        body.put("liveImg", coverPath);
        body.put("auctionGroup", groupId);
        createObservable.setValue(new Resource<>(Status.LOADING, null, 0, null));
        RtfUtils.getRtf().openLive(KaierUtils.convertMapToBody(body)).compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Only code 1 with a data payload counts as success. Any other code, or
                        // code 1 without data, becomes ERROR carrying the server's code and
                        // message.
                        if (baseBean.getCode() != 1 || baseBean.getData() == null) {
                            createObservable.setValue(new Resource<>(Status.ERROR, null, baseBean.getCode(), baseBean.getMessage()));
                            return;
                        }
                        LiveRoom room = new LiveRoom();
                        // The payload is turned back into text, parsed as KaierLiveRoom and then
                        // wrapped in a LiveRoom.
                        room.setData(JSON.parseObject(baseBean.getData().toString(), KaierLiveRoom.class));
                        createObservable.setValue(new Resource<>(Status.SUCCESS, room, 0, null));
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failures reported through onFail carry code -1 and the failure message
                        // instead of a code from the server.
                        createObservable.setValue(new Resource<>(Status.ERROR, null, -1, msg));
                    }
                });
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
