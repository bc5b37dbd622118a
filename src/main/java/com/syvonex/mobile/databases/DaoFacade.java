/*
 * Stores and reads comics, episodes, images, categories, comments, activities, update info and
 * reading history through an ORMLite DatabaseHelper, behind one shared instance. Callers get that
 * instance with getInstance and must call initialize with a helper before anything else, because
 * every method reaches the database through that helper. Batch methods open a transaction on the
 * helper's writable database and pass each entity to a saveOrUpdate overload. Those overloads
 * store child rows, such as categories, episodes, images or comment users, before the parent row.
 * Reads and single-column updates build ORMLite queries on one table at a time. Failures are
 * caught inside each method, so callers get an empty list, null or false rather than an exception.
 */
package com.syvonex.mobile.databases;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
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

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DaoFacade {

    /**
     * Created lazily by getInstance on first call and reused after that.
     */
    private static DaoFacade instance;
    /**
     * Null until initialize runs; any data method called before then throws NullPointerException.
     */
    private DatabaseHelper databaseHelper;
    /**
     * Only saveOrUpdate(Comic, boolean) writes this and reads it back, within the same call.
     */
    private boolean isLocalFavourited = false;


    protected DaoFacade() {
    }

    public static DaoFacade getInstance() {
        if (instance == null) {
            instance = new DaoFacade();
        }
        return instance;
    }

    /**
     * Must run before any data method; a later call replaces the helper for all callers of the
     * shared instance.
     */
    public void initialize(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    /**
     * Each saveOrUpdate call catches its own SQLException, so a failing comic does not stop the
     * loop and the transaction is still marked successful. A RuntimeException skips
     * setTransactionSuccessful, and the finally block then ends the transaction without marking it
     * successful.
     */
    public void batchSaveOrUpdate(List<Comic> data) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Comic comic : data) {
                saveOrUpdate(comic, false);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Passes single=true, so the comic's published episodes and their images are stored but its
     * artist is not, which is the reverse of the list overload.
     */
    public void batchSaveOrUpdate(Comic comic) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            saveOrUpdate(comic, true);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void batchSaveOrUpdateComment(List<CommentDatum> commentDatum) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (CommentDatum cmDatum : commentDatum) {
                saveOrUpdate(cmDatum);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Every activity is set to unread 0 before it is stored, whatever value it arrived with.
     */
    public void batchSaveOrUpdateActivities(List<Activities> activities) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Activities ac : activities) {
                ac.setUnread(0);
                saveOrUpdate(ac);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void batchSaveOrUpdateComment(Comments commentDatum) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            saveOrUpdate(commentDatum);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stores the comment data and their users before the Comments row itself; an SQLException from
     * any datum is caught inside saveOrUpdate(CommentDatum), so the Comments row is still written.
     */
    private void saveOrUpdate(Comments commentDatum) {
        try {
            saveOrUpdateCommentDatum(commentDatum.getData());
            this.databaseHelper.getCommentsDao().createOrUpdate(commentDatum);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void saveOrUpdateCommentDatum(Collection<CommentDatum> data) {
        for (CommentDatum d : data) {
            saveOrUpdate(d);
        }
    }

    /**
     * The user row is given the datum's episodeId so that deleteAllCommentById can find it by
     * episode; getCommentUser finds it by user id alone, since one row is kept per user.
     */
    public void saveOrUpdate(CommentDatum d) {
        try {
            // A datum without a user fails here with NullPointerException, which the SQLException
            // handler does not catch.
            CommentUser commentUser = d.getCommentUser();
            commentUser.setEpisodeId(d.getEpisodeId());
            saveOrUpdate(commentUser);
            this.databaseHelper.getCommentDatumDao().createOrUpdate(d);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void saveOrUpdate(CommentUser commentUser) {
        try {
            this.databaseHelper.getCommentUserDao().createOrUpdate(commentUser);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Values that exist only locally are copied from the stored row onto the incoming comic before
     * createOrUpdate overwrites that row. For example, if the stored comic has localFavourited
     * true and localEpisodesCount 5, the new row keeps true and 5. A comic not yet stored gets
     * false and 0.
     */
    public void saveOrUpdate(Comic comic, boolean single) {
        try {
            if (!single) {
                saveOrUpdate(comic.getArtist());

            }
            saveOrUpdate(comic.getPrincipalCategory());
            saveOrUpdate(comic.getCategories());
            if (single)
                saveOrUpdatePublishEpisode(comic.getPublishedEpisodes());
            // Must be read before createOrUpdate below, because the incoming comic's own flag
            // would replace the stored one.
            isLocalFavourited = isComicFavourited(comic.getId());

            if (isLocalFavourited) {
                comic.setLocalFavourited(true);
            } else {
                comic.setLocalFavourited(false);
            }
            Comic comicItem = getSingleComicById(comic.getId());
            if (comicItem != null) {
                comic.setLocalEpisodesCount(comicItem.getLocalEpisodesCount());
            } else {
                comic.setLocalEpisodesCount(0);
            }
            databaseHelper.getComicDao().createOrUpdate(comic);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * True only if a row with this id exists and is already flagged as a favourite; false on a
     * missing row or an SQLException.
     */
    private boolean isComicFavourited(String id) {

        try {
            List<Comic> comics = databaseHelper.getComicDao().queryBuilder().where().eq("id", id).and()
                    .eq("localFavourited", true).query();
            if (comics.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void saveOrUpdatePublishEpisode(Collection<PublishedEpisode> data) {
        for (PublishedEpisode e : data) {
            saveOrUpdate(e);
        }
    }

    /**
     * Local liked, commented and read flags are only ever set to true here, never cleared. An
     * episode already marked in the database keeps the mark even if the incoming copy lacks it.
     */
    private void saveOrUpdate(PublishedEpisode d) {
        try {
            saveOrUpdateImage(d.getImages());
            if (isLocalEpisodeLiked(d.getId())) {
                d.setIsLocalLiked(true);
            }
            if (isLocalEpisodeCommented(d.getId())) {
                d.setIsLocalCommented(true);
            }
            if (isReadLocal(d.getId())) {
                d.setRead(true);
            }
            databaseHelper.getPublishedEpisodeDao().createOrUpdate(d);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the stored episode with this id is already marked read; false if it is absent,
     * unread or the query fails.
     */
    private boolean isReadLocal(String episodeId) {
        try {
            List<PublishedEpisode> episodes = databaseHelper.getPublishedEpisodeDao().queryBuilder().where()
                    .eq("id", episodeId).and().eq("read", true).query();
            if (episodes.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void saveOrUpdateImage(Collection<Image> data) {
        for (Image img : data) {
            saveOrUpdate(img);
        }
    }

    private void saveOrUpdate(Image img) {
        try {
            this.databaseHelper.getImageDao().createOrUpdate(img);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void saveOrUpdate(Collection<Category> data) {
        for (Category category : data) {
            saveOrUpdate(category);
        }

    }

    private void saveOrUpdate(Category category) {
        try {
            this.databaseHelper.getCategoryDao().createOrUpdate(category);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void saveOrUpdate(PrincipalCategory principalCategory) {
        try {
            this.databaseHelper.getPrincipalCategoryDao().createOrUpdate(principalCategory);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void saveOrUpdate(Artist artist) {
        try {
            this.databaseHelper.getArtistDao().createOrUpdate(artist);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveOrUpdate(Activities ac) {
        try {
            this.databaseHelper.getActivitiesDao().createOrUpdate(ac);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void batchSaveOrUpdateInfo(UpdateInfo info) {
        try {
            this.databaseHelper.getUpdateInfoDao().createOrUpdate(info);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads every comic and filters in memory; the day match ignores case. A comic whose days list
     * names the same day twice is added twice.
     */
    public List<Comic> getComicByDay(String day) {
        List<Comic> result = new ArrayList<Comic>();
        try {
            List<Comic> comics = databaseHelper.getComicDao().queryBuilder().query();
            for (Comic c : comics) {
                String[] days = c.getDays();
                for (String dayName : days) {
                    if (dayName.equalsIgnoreCase(day))
                        result.add(c);
                }

            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Loads every comic row only to test whether there is at least one. An SQLException gives
     * false without printing.
     */
    public boolean isComicsDataExistInDB() {
        try {
            List<Comic> result = databaseHelper.getComicDao().queryForAll();
            if (result.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            return false;
        }
    }

    public boolean isEpisodeExist(String comicId) {
        try {
            List<PublishedEpisode> result = databaseHelper.getPublishedEpisodeDao().queryBuilder().where()
                    .eq("comicId", comicId).query();
            if (result.size() > 0) {
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs one image query per episode to attach its images. If an image query fails, the episodes
     * read so far are returned, some of them without images attached; if the first query fails,
     * the list is empty.
     */
    public List<PublishedEpisode> getPublishEpisode(String comicId) {
        List<PublishedEpisode> result = new ArrayList<PublishedEpisode>();
        try {
            result = databaseHelper.getPublishedEpisodeDao().queryBuilder().where().eq("comicId", comicId).query();
            for (PublishedEpisode pe : result) {
                pe.setImages(
                        databaseHelper.getImageDao().queryBuilder().where().eq("episodeId", pe.getId()).query());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<Comic> getFavoriteComic() {
        List<Comic> favoriteComics = new ArrayList<Comic>();
        try {
            favoriteComics = databaseHelper.getComicDao().queryBuilder().where().eq("localFavourited", true).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return favoriteComics;

    }

    /**
     * Gives 0 both when there are no favourites and when the query fails.
     */
    public int getNumberOfFavorite() {
        List<Comic> favoriteComics = getFavoriteComic();
        if (favoriteComics.size() != 0) {
            return favoriteComics.size();
        } else {
            return 0;
        }
    }

    /**
     * Substring match through SQL LIKE, so any % or _ in the title acts as a wildcard. A null
     * title becomes the text "null" through string concatenation.
     */
    public List<Comic> getComicByTitle(String title) {
        List<Comic> comicsSearched = new ArrayList<Comic>();
        try {
            comicsSearched = databaseHelper.getComicDao().queryBuilder()
                    .where().like("title", "%" + title + "%").query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return comicsSearched;
    }

    /**
     * Changes only the read column on rows matching the id; an unknown id changes nothing.
     */
    public void updateEpisodeIsRead(String episodeId) {
        try {
            UpdateBuilder<PublishedEpisode, Integer> builder = databaseHelper.getPublishedEpisodeDao()
                    .updateBuilder();
            builder.where().eq("id", episodeId);
            builder.updateColumnValue("read", true);
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty list when the episode has no images or the query fails.
     */
    public List<Image> getImagePublishEpisode(String episodeId) {
        List<Image> imgs = new ArrayList<Image>();
        try {
            imgs = databaseHelper.getImageDao().queryBuilder().where()
                    .eq("episodeId", episodeId).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return imgs;

    }

    public List<Comic> getComicById(String comicId) {
        List<Comic> comic = new ArrayList<Comic>();
        try {
            comic = databaseHelper.getComicDao().queryBuilder().where().eq("id", comicId).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return comic;
    }

    /**
     * Changes only the localFavourited column, so the flag survives later syncs through
     * saveOrUpdate(Comic, boolean).
     */
    public void updateFavoritedComic(String comicId, boolean islocalFavourited) {
        try {
            UpdateBuilder<Comic, Integer> comicDao = databaseHelper.getComicDao()
                    .updateBuilder();
            comicDao.where().eq("id", comicId);
            comicDao.updateColumnValue("localFavourited", islocalFavourited);
            comicDao.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The like count is stored as the given string, in the same update as the flag.
     */
    public void updateEpisodeIsLiked(String episodeId, boolean islocalLiked, String numberLikes) {
        try {
            UpdateBuilder<PublishedEpisode, Integer> builder = databaseHelper.getPublishedEpisodeDao()
                    .updateBuilder();
            builder.where().eq("id", episodeId);
            builder.updateColumnValue("isLocalLiked", islocalLiked);
            builder.updateColumnValue("numberLikes", numberLikes);
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the commented flag and the comment count string together on the rows matching the
     * episode id.
     */
    public void updateEpisodeIsCommented(String episodeId, boolean isLocalCommented, String numberComments) {
        try {
            UpdateBuilder<PublishedEpisode, Integer> builder = databaseHelper.getPublishedEpisodeDao()
                    .updateBuilder();
            builder.where().eq("id", episodeId);
            builder.updateColumnValue("isLocalCommented", isLocalCommented);
            builder.updateColumnValue("numberComments", numberComments);
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by saveOrUpdate(PublishedEpisode) so that a sync does not drop a local like.
     */
    public boolean isLocalEpisodeLiked(String episodeId) {
        try {
            List<PublishedEpisode> episodes = databaseHelper.getPublishedEpisodeDao().queryBuilder().where()
                    .eq("id", episodeId).and().eq("isLocalLiked", true).query();
            if (episodes.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isLocalEpisodeCommented(String episodeId) {
        try {
            List<PublishedEpisode> episodes = databaseHelper.getPublishedEpisodeDao().queryBuilder().where()
                    .eq("id", episodeId).and().eq("isLocalCommented", true).query();
            if (episodes.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the first row stored for the tab, or null if there is none or the query fails.
     */
    public UpdateInfo getCurrentUpdateInfo(int tabId) {
        try {
            List<UpdateInfo> updates = databaseHelper.getUpdateInfoDao().queryBuilder().where()
                    .eq("tabId", tabId).query();
            if (updates.size() > 0) {
                return updates.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Changes only rows that already exist for the tab; it never creates one, and
     * batchSaveOrUpdateInfo is what creates rows.
     */
    public void updateInfo(int tabId, int currentNumberEpisode) {
        try {
            UpdateBuilder<UpdateInfo, String> tupdate = databaseHelper.getUpdateInfoDao().updateBuilder();
            tupdate.where().eq("tabId", tabId);
            tupdate.updateColumnValue("currentNumberEpisode", currentNumberEpisode);
            tupdate.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The one id is matched against episodeId on users and data and against id on Comments. This
     * works because saveOrUpdate(CommentDatum) copies the episode id onto each user, and
     * getCommentById treats a Comments id as an episode id. Each delete runs separately, so an
     * SQLException stops the deletes that follow it.
     */
    public void deleteAllCommentById(String id) {
        try {
            DeleteBuilder<CommentUser, String> commentUserBuilder = databaseHelper.getCommentUserDao()
                    .deleteBuilder();
            commentUserBuilder.where().eq("episodeId", id);
            commentUserBuilder.delete();

            DeleteBuilder<CommentDatum, String> commnetDatumBuilder = this.databaseHelper.getCommentDatumDao()
                    .deleteBuilder();
            commnetDatumBuilder.where().eq("episodeId", id);
            commnetDatumBuilder.delete();

            DeleteBuilder<Comments, String> commnetBuilder = this.databaseHelper.getCommentsDao()
                    .deleteBuilder();
            commnetBuilder.where().eq("id", id);
            commnetBuilder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The query is limited to 20 rows and sorted by id descending, but only the first row is
     * returned. Its data list is reloaded by passing its id as the episode id. Gives null when
     * nothing matches or the query fails.
     */
    public Comments getCommentById(String commentId) {
        List<Comments> comments = new ArrayList<Comments>();
        try {
            QueryBuilder<Comments, String> builder = databaseHelper.getCommentsDao()
                    .queryBuilder();
            builder.where().eq("id", commentId);
            builder.limit(20L);
            builder.orderBy("id", false);
            comments = builder.query();
            if (comments.size() != 0) {
                Comments cTmp = comments.get(0);
                cTmp.setData(getCommentDatumByComments(cTmp.getId()));
                return comments.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each datum's user is looked up by user id. It is null when no matching user row exists.
     */
    public List<CommentDatum> getCommentDatumByComments(String episodeId) {
        List<CommentDatum> data = new ArrayList<CommentDatum>();
        try {
            data = databaseHelper.getCommentDatumDao().queryBuilder().where().eq("episodeId", episodeId).query();
            for (CommentDatum d : data) {
                d.setCommentUser(getCommentUser(episodeId, d.getUserId()));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Matches on user id only and returns the first row found. It gives null when no row matches
     * or the query fails.
     */
    private CommentUser getCommentUser(String episodeId, String id) {
        List<CommentUser> images = new ArrayList<CommentUser>();
        try {
            images = databaseHelper.getCommentUserDao().queryBuilder().where()
                    .eq("id", id).query();
            if (images.size() != 0) {
                return images.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Builds a new history row from the three values; createOrUpdate decides between insert and
     * update from the entity's id field.
     */
    public void saveOrUpdate(String comicId, String episodeId, int order) {
        try {
            ComicHistory ch = new ComicHistory();
            ch.setComicId(comicId);
            ch.setEpisodeId(episodeId);
            ch.setOrder(order);
            databaseHelper.getComicHistoryDao().createOrUpdate(ch);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first history row for the comic, or null.
     */
    public ComicHistory getComicHistory(String id) {
        List<ComicHistory> histories = new ArrayList<ComicHistory>();
        try {
            histories = databaseHelper.getComicHistoryDao().queryBuilder().where().eq("comicId", id).query();
            if (histories.size() > 0) {
                return histories.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * saveOrUpdate(Comic, boolean) uses this to carry the stored local episode count over to the
     * incoming comic.
     */
    public Comic getSingleComicById(String id) {
        List<Comic> comics = new ArrayList<Comic>();
        try {
            comics = databaseHelper.getComicDao().queryBuilder().where().eq("id", id).query();
            if (comics.size() > 0) {
                return comics.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Changes only localEpisodesCount on the matching comic, which saveOrUpdate(Comic, boolean)
     * then keeps across later syncs.
     */
    public void updateLocalEpisodeCount(String comicId, int localEpisodesCount) {
        try {
            UpdateBuilder<Comic, Integer> builder = databaseHelper.getComicDao().updateBuilder();
            builder.where().eq("id", comicId);
            builder.updateColumnValue("localEpisodesCount", localEpisodesCount);
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
