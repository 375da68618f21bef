/*
 * Groups two series models as static nested classes; the outer class has no fields of its own.
 * Episodes is a Room entity for the "episodes" table, while Seasons is not stored and holds only a
 * season number and a name. Both extend BaseModel, so they are parcelled as a class name plus
 * JSON. The name written is the binary name with a "$", such as SeriesInfoModel$Episodes, which
 * Class.forName in BaseModel.CREATOR can load.
 */
package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The seasons and episodes of a series. */
public class SeriesInfoModel {

    /** An episode of a series. */
    @Entity(tableName = "episodes")
    public static class Episodes extends BaseModel {

        /**
         * Room generates this key on insert when it is 0.
         */
        @PrimaryKey(autoGenerate = true)
        private long uid;
        private long connection_id;
        private String series_id;
        /**
         * A string id kept apart from the generated numeric uid.
         */
        private String id;
        private String title;
        /**
         * Stored as a string, so any ordering by it is textual: "10" sorts before "2".
         */
        private String season;
        private String movie_image;
        private String container_extension;
        /**
         * False until setWatched is called.
         */
        private boolean watched;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public long getConnection_id() {
            return connection_id;
        }

        public void setConnection_id(long connection_id) {
            this.connection_id = connection_id;
        }

        public String getSeries_id() {
            return series_id;
        }

        public void setSeries_id(String series_id) {
            this.series_id = series_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSeason() {
            return season;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public String getMovie_image() {
            return movie_image;
        }

        public void setMovie_image(String movie_image) {
            this.movie_image = movie_image;
        }

        public String getContainer_extension() {
            return container_extension;
        }

        public void setContainer_extension(String container_extension) {
            this.container_extension = container_extension;
        }

        public boolean isWatched() {
            return watched;
        }

        public void setWatched(boolean watched) {
            this.watched = watched;
        }
    }

    /** A season of a series. */
    public static class Seasons extends BaseModel {

        /**
         * Also a string. Comparing it with Episodes.season is a text comparison, so "1" and "01"
         * do not match.
         */
        private String season_number;
        private String name;

        public String getSeason_number() {
            return season_number;
        }

        public void setSeason_number(String season_number) {
            this.season_number = season_number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
