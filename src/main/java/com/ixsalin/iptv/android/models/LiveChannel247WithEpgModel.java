/*
 * Pairs one channel with its guide entries. It is not a Room entity, and as a BaseModel the whole
 * pair, list included, is parcelled as a single JSON string.
 */
package com.ixsalin.iptv.android.models;

import java.util.List;

/** A live channel with its programme guide. */
public class LiveChannel247WithEpgModel extends BaseModel {

    private LiveChannelModel247 liveTVModel;
    private List<EPGModel> epg_list;

    public LiveChannelModel247 getLiveTVModel() {
        return liveTVModel;
    }

    public void setLiveTVModel(LiveChannelModel247 liveTVModel) {
        this.liveTVModel = liveTVModel;
    }

    public List<EPGModel> getEpg_list() {
        return epg_list;
    }

    public void setEpg_list(List<EPGModel> epg_list) {
        this.epg_list = epg_list;
    }
}
