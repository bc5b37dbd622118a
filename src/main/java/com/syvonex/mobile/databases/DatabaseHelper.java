/*
 * Creates, upgrades and wipes the app's SQLite database of twelve ORMLite entity tables and hands
 * out one cached DAO per entity. Android's open helper calls onCreate when no database file exists
 * and onUpgrade when the stored version is older than DATABASE_VERSION; onUpgrade drops every
 * table and reruns onCreate. Each DAO getter builds its DAO through getDao on the first call and
 * reuses it afterwards. clearAllTables empties the tables through the connection source that the
 * getConnectionSource override caches.
 */
package com.syvonex.mobile.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.syvonex.mobile.entities.Activities;
import com.syvonex.mobile.entities.Artist;
import com.syvonex.mobile.entities.Category;
import com.syvonex.mobile.entities.Comic;
import com.syvonex.mobile.entities.ComicHistory;
import com.syvonex.mobile.entities.CommentDatum;
import com.syvonex.mobile.entities.CommentUser;
import com.syvonex.mobile.entities.Comments;
import com.syvonex.mobile.entities.Image;
import com.syvonex.mobile.entities.PrincipalCategory;
import com.syvonex.mobile.entities.PublishedEpisode;
import com.syvonex.mobile.entities.UpdateInfo;
import com.syvonex.mobile.utils.UiUtil;

import java.sql.SQLException;

/**
 * Database helper which creates and upgrades the database and provides the DAOs for the app.
 * 
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * File name under the app's database directory; changing it makes the helper open a new, empty
     * database, and nothing here removes the old file.
     */
    private static final String DATABASE_NAME = "syvonex.db";

    /**
     * Raising this number makes Android call onUpgrade on devices holding an older database, which
     * here discards every stored row; a new entity or column needs this bump, since onCreate runs
     * only for a fresh file.
     */
    private static final int DATABASE_VERSION = 26;

    /**
     * Holds its own reference to the connection source; onCreate and onUpgrade set it, and
     * otherwise getConnectionSource fills it lazily from the superclass.
     */
    private ConnectionSource connectionSource;

    /**
     * Each DAO field stays null until its getter first succeeds, then holds that DAO for the
     * helper's lifetime.
     */
    private Dao<Comic, Integer> comicDao = null;

    private Dao<Artist, Integer> artistDao = null;

    private Dao<PrincipalCategory, Integer> principalCategoryDao = null;

    private Dao<Category, Integer> categoryDao = null;

    private Dao<PublishedEpisode, Integer> publishedEpisodeDao = null;

    private Dao<Image, Integer> imageDao = null;

    private Dao<Activities, String> activitiesDao = null;

    private Dao<ComicHistory, String> comicHistoryDao = null;

    private Dao<UpdateInfo, String> updateInfoDao = null;

    private Dao<Comments, String> commentsDao = null;

    private Dao<CommentDatum, String> commentDatumDao = null;

    private Dao<CommentUser, String> commentUserDao = null;

    public DatabaseHelper(Context context) {
        // The null cursor factory makes SQLite use its default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Every entity needs a createTable call here: a class left out would have no table on
            // fresh installs or after an upgrade, and DAO queries on it would fail.
            TableUtils.createTable(connectionSource, Comic.class);
            TableUtils.createTable(connectionSource, Artist.class);
            TableUtils.createTable(connectionSource, PrincipalCategory.class);
            TableUtils.createTable(connectionSource, Category.class);
            TableUtils.createTable(connectionSource, PublishedEpisode.class);
            TableUtils.createTable(connectionSource, Image.class);
            TableUtils.createTable(connectionSource, Activities.class);
            TableUtils.createTable(connectionSource, UpdateInfo.class);
            TableUtils.createTable(connectionSource, Comments.class);
            TableUtils.createTable(connectionSource, CommentDatum.class);
            TableUtils.createTable(connectionSource, CommentUser.class);
            TableUtils.createTable(connectionSource, ComicHistory.class);
            // Keeping the source passed in lets getConnectionSource return it instead of asking
            // the superclass.
            this.connectionSource = connectionSource;
        } catch (SQLException e) {
            // Wrapping the checked SQLException lets it leave this override, whose signature
            // declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag ignores errors, so a table absent from an older schema does not stop
            // the upgrade; all existing rows are lost either way.
            TableUtils.dropTable(connectionSource, Comic.class, true);
            TableUtils.dropTable(connectionSource, Artist.class, true);
            TableUtils.dropTable(connectionSource, PrincipalCategory.class, true);
            TableUtils.dropTable(connectionSource, Category.class, true);
            TableUtils.dropTable(connectionSource, PublishedEpisode.class, true);
            TableUtils.dropTable(connectionSource, Image.class, true);
            TableUtils.dropTable(connectionSource, Activities.class, true);
            TableUtils.dropTable(connectionSource, UpdateInfo.class, true);
            TableUtils.dropTable(connectionSource, Comments.class, true);
            TableUtils.dropTable(connectionSource, CommentDatum.class, true);
            TableUtils.dropTable(connectionSource, CommentUser.class, true);
            TableUtils.dropTable(connectionSource, ComicHistory.class, true);
            // Rebuilds every table from the current entity annotations, so the schema on the
            // device matches the classes exactly.
            onCreate(database, connectionSource);
            this.connectionSource = connectionSource;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public Dao<Comic, Integer> getComicDao() {
        // Every getter follows this pattern: build on the first call and cache the result. On
        // SQLException it prints the trace and returns null, and the field stays null, so the next
        // call tries again.
        if (comicDao == null) {
            try {
                comicDao = getDao(Comic.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return comicDao;
    }

    public Dao<Artist, Integer> getArtistDao() {
        if (artistDao == null) {
            try {
                artistDao = getDao(Artist.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return artistDao;
    }

    public Dao<PrincipalCategory, Integer> getPrincipalCategoryDao() {
        if (principalCategoryDao == null) {
            try {
                principalCategoryDao = getDao(PrincipalCategory.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return principalCategoryDao;
    }

    public Dao<Category, Integer> getCategoryDao() {
        if (categoryDao == null) {
            try {
                categoryDao = getDao(Category.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return categoryDao;
    }

    public Dao<PublishedEpisode, Integer> getPublishedEpisodeDao() {
        if (publishedEpisodeDao == null) {
            try {
                publishedEpisodeDao = getDao(PublishedEpisode.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return publishedEpisodeDao;
    }

    public Dao<Image, Integer> getImageDao() {
        if (imageDao == null) {
            try {
                imageDao = getDao(Image.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return imageDao;
    }

    /**
     * Keyed by String because ComicHistory's primary key is its String comicId.
     */
    public Dao<ComicHistory, String> getComicHistoryDao() {
        if (comicHistoryDao == null) {
            try {
                comicHistoryDao = getDao(ComicHistory.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return comicHistoryDao;
    }

    public Dao<Activities, String> getActivitiesDao() {
        if (activitiesDao == null) {
            try {
                activitiesDao = getDao(Activities.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return activitiesDao;
    }

    public Dao<UpdateInfo, String> getUpdateInfoDao() {
        if (updateInfoDao == null) {
            try {
                updateInfoDao = getDao(UpdateInfo.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return updateInfoDao;
    }

    public Dao<Comments, String> getCommentsDao() {
        if (commentsDao == null) {
            try {
                commentsDao = getDao(Comments.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return commentsDao;
    }

    public Dao<CommentDatum, String> getCommentDatumDao() {
        if (commentDatumDao == null) {
            try {
                commentDatumDao = getDao(CommentDatum.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return commentDatumDao;
    }

    public Dao<CommentUser, String> getCommentUserDao() {
        if (commentUserDao == null) {
            try {
                commentUserDao = getDao(CommentUser.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return commentUserDao;
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Deletes every row of all twelve tables one by one and keeps their schemas. Each clear runs
     * on its own, so a failure part way leaves the earlier tables empty and the later ones
     * untouched; the error is logged through UiUtil and rethrown unchecked.
     */
    public void clearAllTables() {
        try {
            TableUtils.clearTable(getConnectionSource(), Comic.class);
            TableUtils.clearTable(getConnectionSource(), Artist.class);
            TableUtils.clearTable(getConnectionSource(), PrincipalCategory.class);
            TableUtils.clearTable(getConnectionSource(), Category.class);
            TableUtils.clearTable(getConnectionSource(), PublishedEpisode.class);
            TableUtils.clearTable(getConnectionSource(), Image.class);
            TableUtils.clearTable(getConnectionSource(), Activities.class);
            TableUtils.clearTable(getConnectionSource(), ComicHistory.class);
            TableUtils.clearTable(getConnectionSource(), Comments.class);
            TableUtils.clearTable(getConnectionSource(), CommentDatum.class);
            TableUtils.clearTable(getConnectionSource(), CommentUser.class);
            TableUtils.clearTable(getConnectionSource(), UpdateInfo.class);
        } catch (SQLException e) {
            UiUtil.log(e.toString());
            throw new RuntimeException(e);
        }
    }

    @Override
    public ConnectionSource getConnectionSource() {
        // Caches the superclass source on the first call, so later calls and clearAllTables reuse
        // one instance.
        if (connectionSource == null)
            connectionSource = super.getConnectionSource();
        return connectionSource;
    }
}
