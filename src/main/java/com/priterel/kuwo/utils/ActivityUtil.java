/*
 * Routes a content item to the screen that shows it, based on a string type code, after checking
 * the network, the login state and the VIP state. The one static method reads the uid and vipState
 * from the MyApplication singleton. It builds one Intent per type, carrying the extras that the
 * destination reads, then sets the Intent's class to one of three screens: the content screen,
 * kwLoginActivity or KPayActivity. It then starts that Intent from the given activity. When the
 * user is routed to login, the Intent also carries a "target" tag for the requested content and
 * the "isvip" flag. Some types first pause playback through ModMgr, and one adds a song to the
 * application's shared selection list before launching.
 */
package com.priterel.kuwo.utils;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import cn.zenrevik.mod.ModMgr;

import com.priterel.kuwo.activity.AlbumInfoActivity;
import com.priterel.kuwo.activity.CategoryArtistActivity;
import com.priterel.kuwo.activity.KPayActivity;
import com.priterel.kuwo.activity.KSSearchActivity;
import com.priterel.kuwo.activity.KSingTopicActivity;
import com.priterel.kuwo.activity.KsingActivity;
import com.priterel.kuwo.activity.KsingListActivity;
import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.activity.SongPlayActivity;
import com.priterel.kuwo.activity.SubRecActivity;
import com.priterel.kuwo.activity.TopicKwMVActivity;
import com.priterel.kuwo.activity.VideoPlayActivity;
import com.priterel.kuwo.activity.WebActivity;
import com.priterel.kuwo.activity.kwLoginActivity;
import com.priterel.kuwo.model.KSelectedMode;

/**
 * Holds static navigation helpers only. It keeps no fields of its own, so every login and
 * membership decision comes from MyApplication.getInstance() at call time.
 */
public class ActivityUtil {

    /**
     * 根据类型跳转Activity
     * @param type 类型
     * @param target url/id
     */
    public static void openContentByType(Activity activity, String title,
                                         String type, String target,
                                         String title1, String position,
                                         String poster, String nologin,
                                         String vip) {
        // The network check runs before anything else. If DeviceUtils reports "ACCESS_TYPE_ERROR",
        // only a short toast is shown, asking the user to check the network or retry later, and
        // nothing is launched whatever the type. The check calls equals on the returned value, so
        // the reported network type must be non-null.
        if (DeviceUtils.getNetworkType(activity).equals("ACCESS_TYPE_ERROR")) {
            Toast.makeText(activity, "请检查网络，或稍后重试", Toast.LENGTH_SHORT).show();
        } else if (!type.isEmpty()) {
            // Reached only for a non-empty type. An empty type falls past both branches, and the
            // method returns silently with no toast and no navigation. Defaulting a null vip to
            // "0" lets every later vip.equals call run without a null check.
            if (vip == null) {
                vip = "0";
            }
            // VIP content always requires login
            if (vip.equals("1")) {
                // Forcing nologin to "1" sends every VIP item through the uid and vipState gate,
                // even if the caller passed "0" or null. For non-VIP items, nologin must be
                // non-null, because each case calls nologin.equals. Example: vip "1", nologin "0",
                // uid "123", vipState 0 ends at KPayActivity.
                nologin = "1";
            }
            // Most cases follow the same gate. If nologin is not "1", the content screen opens
            // directly. If the uid is "0", kwLoginActivity opens with "target" and "isvip". If vip
            // is "1" and vipState is not 1, KPayActivity opens. Otherwise the content screen
            // opens. The cases differ mainly in their extras and destination.
            switch (type) {
                // Type "-1" is accepted as a deliberate no-op. An unrecognised code instead
                // reaches default and shows the upgrade toast.
                case "-1":
                    //nothing to do
                    break;
                case "16":
                    // The content extras are added before the gate, so the login or payment screen
                    // receives the same id, type, head and title as AlbumInfoActivity would. Cases
                    // "14", "15", "17", "18" and "19" are built the same way, differing only in
                    // the "type" string.
                    Intent innerIntent0 = new Intent();
                    innerIntent0.putExtra("id", target);
                    innerIntent0.putExtra("type", "book");
                    innerIntent0.putExtra("head", poster);
                    innerIntent0.putExtra("title", title1);
                    if (nologin.equals("1")) {
                        // A uid of "0" is handled as not logged in. All six AlbumInfoActivity
                        // cases send the same login target "albuminfo", so on the login Intent
                        // only the "type" extra tells a book from a song list, album, artist,
                        // radio or rank.
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent0.putExtra("target", "albuminfo");
                            innerIntent0.putExtra("isvip", vip);
                            innerIntent0.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                // Membership is tested as exactly vipState == 1. Any other value
                                // sends a logged-in user to KPayActivity for VIP content, with the
                                // content extras still attached.
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent0.setClass(activity, AlbumInfoActivity.class);
                                } else {
                                    innerIntent0.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent0.setClass(activity, AlbumInfoActivity.class);
                            }
                        }
                    } else {
                        innerIntent0.setClass(activity, AlbumInfoActivity.class);
                    }
                    activity.startActivity(innerIntent0);
                    break;
                case "10":
                    // Type "10" ignores both nologin and vip. A user with uid "0" goes to login
                    // with target "pay" and the isvip flag. Anyone else goes straight to
                    // KPayActivity with an Intent carrying no extras, and target, poster and
                    // title1 are not used.
                    Intent innerIntentpay = new Intent();
                    if (MyApplication.getInstance().getUid().equals("0")) {
                        innerIntentpay.putExtra("target", "pay");
                        innerIntentpay.putExtra("isvip", vip);
                        innerIntentpay.setClass(activity, kwLoginActivity.class); //nologin
                    } else {
                        innerIntentpay.setClass(activity, KPayActivity.class);
                    }
                    activity.startActivity(innerIntentpay);
                    break;
                case "14":
                    // Same flow and extras as type "16", but with type "songlist". The login
                    // target stays "albuminfo".
                    Intent im1 = new Intent();
                    im1.putExtra("id", target);
                    im1.putExtra("type", "songlist");
                    im1.putExtra("head", poster);
                    im1.putExtra("title", title1);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            im1.putExtra("target", "albuminfo");
                            im1.putExtra("isvip", vip);
                            im1.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    im1.setClass(activity, AlbumInfoActivity.class);
                                } else {
                                    im1.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                im1.setClass(activity, AlbumInfoActivity.class);
                            }
                        }
                    } else {
                        im1.setClass(activity, AlbumInfoActivity.class);
                    }
                    activity.startActivity(im1);
                    break;
                case "15":
                    // Same flow as type "16", with type "album", so AlbumInfoActivity receives the
                    // target as the album id.
                    Intent innerIntent1 = new Intent();
                    innerIntent1.putExtra("id", target);
                    innerIntent1.putExtra("type", "album");
                    innerIntent1.putExtra("head", poster);
                    innerIntent1.putExtra("title", title1);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent1.putExtra("target", "albuminfo");
                            innerIntent1.putExtra("isvip", vip);
                            innerIntent1.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent1.setClass(activity, AlbumInfoActivity.class);
                                } else {
                                    innerIntent1.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent1.setClass(activity, AlbumInfoActivity.class);
                            }
                        }
                    } else {
                        innerIntent1.setClass(activity, AlbumInfoActivity.class);
                    }
                    activity.startActivity(innerIntent1);
                    break;
                case "17":
                    // Same flow as type "16", with type "artist". The target is passed unchanged
                    // as "id".
                    Intent innerIntent2 = new Intent();
                    innerIntent2.putExtra("id", target);
                    innerIntent2.putExtra("type", "artist");
                    innerIntent2.putExtra("head", poster);
                    innerIntent2.putExtra("title", title1);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent2.putExtra("target", "albuminfo");
                            innerIntent2.putExtra("isvip", vip);
                            innerIntent2.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent2.setClass(activity, AlbumInfoActivity.class);
                                } else {
                                    innerIntent2.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent2.setClass(activity, AlbumInfoActivity.class);
                            }
                        }
                    } else {
                        innerIntent2.setClass(activity, AlbumInfoActivity.class);
                    }
                    activity.startActivity(innerIntent2);
                    break;
                case "18":
                    // Same flow as type "16", with type "radio".
                    Intent innerIntent4 = new Intent();
                    innerIntent4.putExtra("id", target);
                    innerIntent4.putExtra("type", "radio");
                    innerIntent4.putExtra("head", poster);
                    innerIntent4.putExtra("title", title1);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent4.putExtra("target", "albuminfo");
                            innerIntent4.putExtra("isvip", vip);
                            innerIntent4.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent4.setClass(activity, AlbumInfoActivity.class);
                                } else {
                                    innerIntent4.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent4.setClass(activity, AlbumInfoActivity.class);
                            }
                        }
                    } else {
                        innerIntent4.setClass(activity, AlbumInfoActivity.class);
                    }
                    activity.startActivity(innerIntent4);
                    break;
                case "19":
                    // Same flow as type "16", with type "rank". This is the last of the six cases
                    // that open AlbumInfoActivity with an "id" from target.
                    Intent innerIntent5 = new Intent();
                    innerIntent5.putExtra("id", target);
                    innerIntent5.putExtra("type", "rank");
                    innerIntent5.putExtra("head", poster);
                    innerIntent5.putExtra("title", title1);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent5.putExtra("target", "albuminfo");
                            innerIntent5.putExtra("isvip", vip);
                            innerIntent5.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent5.setClass(activity, AlbumInfoActivity.class);
                                } else {
                                    innerIntent5.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent5.setClass(activity, AlbumInfoActivity.class);
                            }
                        }
                    } else {
                        innerIntent5.setClass(activity, AlbumInfoActivity.class);
                    }
                    activity.startActivity(innerIntent5);
                    break;
                case "20":
                    // Single-track playback puts target under "sid" rather than "id", together
                    // with "from" and type "kwaudio". "from" is stored as the int 3, so the
                    // receiver must read it as an int extra. The login target is "songplay".
                    Intent innerIntent3 = new Intent();
                    innerIntent3.putExtra("sid", target);
                    innerIntent3.putExtra("from", 3);
                    innerIntent3.putExtra("type", "kwaudio");
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent3.putExtra("target", "songplay");
                            innerIntent3.putExtra("isvip", vip);
                            innerIntent3.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent3.setClass(activity, SongPlayActivity.class);
                                } else {
                                    innerIntent3.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent3.setClass(activity, SongPlayActivity.class);
                            }
                        }
                    } else {
                        innerIntent3.setClass(activity, SongPlayActivity.class);
                    }
                    activity.startActivity(innerIntent3);
                    break;
                case "23":
                    // Type "23" passes only the id, with no title or poster. SubRecActivity is the
                    // destination in both the open and member branches.
                    Intent innerIntent6 = new Intent();
                    innerIntent6.putExtra("id", target);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent6.putExtra("target", "subrec");
                            innerIntent6.putExtra("isvip", vip);
                            innerIntent6.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent6.setClass(activity, SubRecActivity.class);
                                } else {
                                    innerIntent6.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent6.setClass(activity, SubRecActivity.class);
                            }
                        }
                    } else {
                        innerIntent6.setClass(activity, SubRecActivity.class);
                    }
                    activity.startActivity(innerIntent6);
                    break;
                case "24":
                    // target has the form "id#title"
                    String[] action = target.split("#");
                    // Splitting "123#Hits" gives id "123" and title "Hits". Segments after the
                    // second '#' are dropped. A target with no '#', or one ending in '#' such as
                    // "123#", yields a one-element array, so reading action[1] throws
                    // ArrayIndexOutOfBoundsException before any Intent is started.
                    String relUrl = action[0];
                    String toastmsg = action[1];
                    Intent innerIntent7_1 = new Intent();
                    innerIntent7_1.putExtra("id", relUrl);
                    // Here the title comes from the second half of target, not from title1. The
                    // same "51album" string serves as both the "type" extra and the login target.
                    innerIntent7_1.putExtra("type", "51album");
                    innerIntent7_1.putExtra("title", toastmsg);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent7_1.putExtra("target", "51album");
                            innerIntent7_1.putExtra("isvip", vip);
                            innerIntent7_1.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent7_1.setClass(activity, AlbumInfoActivity.class);
                                } else {
                                    // The long toast promotes TV membership with 5.1 surround
                                    // songs. It appears only in this logged-in, non-member branch,
                                    // just before KPayActivity opens. Anonymous users see no toast
                                    // before login.
                                    Toast.makeText(activity, "开通电视会员 享受高质量5.1环绕声歌曲~", Toast.LENGTH_LONG).show();
                                    innerIntent7_1.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent7_1.setClass(activity, AlbumInfoActivity.class);
                            }
                        }
                    } else {
                        innerIntent7_1.setClass(activity, AlbumInfoActivity.class);
                    }
                    activity.startActivity(innerIntent7_1);
                    break;
                case "26":
                    // Type "26" opens KsingListActivity with int extras "actmode" 0 and "type"
                    // 19001. Unlike the AlbumInfoActivity cases, the "type" extra here is an int,
                    // so the same key carries a different value kind depending on the destination.
                    Intent innerIntent8 = new Intent();
                    innerIntent8.putExtra("id", target);
                    innerIntent8.putExtra("title", title1);
                    innerIntent8.putExtra("actmode", 0);
                    innerIntent8.putExtra("type", 19001);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent8.putExtra("target", "ksshot");
                            innerIntent8.putExtra("isvip", vip);
                            innerIntent8.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent8.setClass(activity, KsingListActivity.class);
                                } else {
                                    innerIntent8.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent8.setClass(activity, KsingListActivity.class);
                            }
                        }
                    } else {
                        innerIntent8.setClass(activity, KsingListActivity.class);
                    }
                    activity.startActivity(innerIntent8);
                    break;
                case "27":
                    // Type "27" adds no content extras at all, and target, title1 and poster are
                    // ignored. CategoryArtistActivity is opened without the "focustype" extra that
                    // type "28" supplies.
                    Intent innerIntent9 = new Intent();
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent9.putExtra("target", "kssallartist");
                            innerIntent9.putExtra("isvip", vip);
                            innerIntent9.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent9.setClass(activity, CategoryArtistActivity.class);
                                } else {
                                    innerIntent9.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent9.setClass(activity, CategoryArtistActivity.class);
                            }
                        }
                    } else {
                        innerIntent9.setClass(activity, CategoryArtistActivity.class);
                    }
                    activity.startActivity(innerIntent9);
                    break;
                case "28":
                    Intent innerIntent10 = new Intent();
                    // Type "28" reuses CategoryArtistActivity with target under "focustype". The
                    // login target "ksssomeartist" differs from type "27"'s "kssallartist", so the
                    // two stay distinct on the login Intent as well.
                    innerIntent10.putExtra("focustype", target);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent10.putExtra("target", "ksssomeartist");
                            innerIntent10.putExtra("isvip", vip);
                            innerIntent10.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent10.setClass(activity, CategoryArtistActivity.class);
                                } else {
                                    innerIntent10.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent10.setClass(activity, CategoryArtistActivity.class);
                            }
                        }
                    } else {
                        innerIntent10.setClass(activity, CategoryArtistActivity.class);
                    }
                    activity.startActivity(innerIntent10);
                    break;
                case "29":
                    // Same screen as type "26", with actmode 0, but with int type 19004 and the
                    // login target "kssartistmusic".
                    Intent innerIntent11 = new Intent();
                    innerIntent11.putExtra("id", target);
                    innerIntent11.putExtra("actmode", 0);
                    innerIntent11.putExtra("type", 19004);
                    innerIntent11.putExtra("title", title1);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent11.putExtra("target", "kssartistmusic");
                            innerIntent11.putExtra("isvip", vip);
                            innerIntent11.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent11.setClass(activity, KsingListActivity.class);
                                } else {
                                    innerIntent11.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent11.setClass(activity, KsingListActivity.class);
                            }
                        }
                    } else {
                        innerIntent11.setClass(activity, KsingListActivity.class);
                    }
                    activity.startActivity(innerIntent11);
                    break;
                case "30":
                    // Type "30" opens KSingTopicActivity with no content extras.
                    Intent innerIntent12 = new Intent();
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent12.putExtra("target", "kssalltopic");
                            innerIntent12.putExtra("isvip", vip);
                            innerIntent12.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent12.setClass(activity, KSingTopicActivity.class);
                                } else {
                                    // This long toast invites the user to join TV membership to
                                    // see more featured karaoke topics. As in type "24", it
                                    // appears only for a logged-in non-member, just before the
                                    // payment screen.
                                    Toast.makeText(activity, "开通电视会员 查看更多K歌 精选主题~", Toast.LENGTH_LONG).show();
                                    innerIntent12.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent12.setClass(activity, KSingTopicActivity.class);
                            }
                        }
                    } else {
                        innerIntent12.setClass(activity, KSingTopicActivity.class);
                    }
                    activity.startActivity(innerIntent12);
                    break;
                // Codes "32" and "33" fall through to one identical handler. Both open
                // KSSearchActivity with no content extras, and the target is not read.
                case "32":
                case "33":
                    Intent innerIntent13 = new Intent();
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent13.putExtra("target", "ksssearch");
                            innerIntent13.putExtra("isvip", vip);
                            innerIntent13.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent13.setClass(activity, KSSearchActivity.class);
                                } else {
                                    innerIntent13.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent13.setClass(activity, KSSearchActivity.class);
                            }
                        }
                    } else {
                        innerIntent13.setClass(activity, KSSearchActivity.class);
                    }
                    activity.startActivity(innerIntent13);
                    break;
                case "31":
                    // Type "31" differs from the other cases. Its content extras, "kssongid" and
                    // "title", are attached only on the login Intent. In every other branch the
                    // song is handed over through the shared selection list, and KsingActivity
                    // starts from an Intent with no extras.
                    Intent innerIntent14 = new Intent();
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent14.putExtra("target", "kssonesong");
                            innerIntent14.putExtra("kssongid", target);
                            innerIntent14.putExtra("title", title1);
                            innerIntent14.putExtra("isvip", vip);
                            innerIntent14.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    // Integer.parseInt requires a decimal target such as "1024",
                                    // which gives id 1024. A non-numeric or empty target throws
                                    // NumberFormatException here, before the list is changed or
                                    // any activity starts.
                                    KSelectedMode ksm = new KSelectedMode(title1, "", Integer.parseInt(target));
                                    // Inserting at index 0 puts this song first in MyApplication's
                                    // shared selection list. Each call adds another entry, and an
                                    // existing entry for the same song is not removed. The entry
                                    // is added before startActivity, so it is already in the list
                                    // when KsingActivity is launched.
                                    MyApplication.getInstance().getSelectedModes().add(0, ksm); //唱该歌曲
                                    innerIntent14.setClass(activity, KsingActivity.class);
                                } else {
                                    innerIntent14.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                // The non-VIP branch adds the same entry as the member branch, so
                                // a logged-in user ends with the song at the head of the list
                                // either way.
                                KSelectedMode ksm = new KSelectedMode(title1, "", Integer.parseInt(target));
                                MyApplication.getInstance().getSelectedModes().add(0, ksm); //唱该歌曲
                                innerIntent14.setClass(activity, KsingActivity.class);
                            }
                        }
                    } else {
                        // Even when no login is required, the selection list is still updated
                        // before KsingActivity starts, so this case never passes the song through
                        // Intent extras except on the login path.
                        KSelectedMode ksm = new KSelectedMode(title1, "", Integer.parseInt(target));
                        MyApplication.getInstance().getSelectedModes().add(0, ksm); //唱该歌曲
                        innerIntent14.setClass(activity, KsingActivity.class);
                    }
                    activity.startActivity(innerIntent14);
                    break;
                case "34":
                    // Type "34" uses actmode 1 and int type 19008, and it is the only
                    // KsingListActivity case that puts no title extra.
                    Intent innerIntent15 = new Intent();
                    innerIntent15.putExtra("id", target);
                    innerIntent15.putExtra("actmode", 1);
                    innerIntent15.putExtra("type", 19008);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent15.putExtra("target", "kssselected");
                            innerIntent15.putExtra("isvip", vip);
                            innerIntent15.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent15.setClass(activity, KsingListActivity.class);
                                } else {
                                    innerIntent15.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent15.setClass(activity, KsingListActivity.class);
                            }
                        }
                    } else {
                        innerIntent15.setClass(activity, KsingListActivity.class);
                    }
                    activity.startActivity(innerIntent15);
                    break;
                case "35":
                    // Type "35" sends the same KsingListActivity extras as type "26" except for
                    // the int type 19006. Its login target is "kssonetopic".
                    Intent innerIntent16 = new Intent();
                    innerIntent16.putExtra("id", target);
                    innerIntent16.putExtra("title", title1);
                    innerIntent16.putExtra("actmode", 0);
                    innerIntent16.putExtra("type", 19006);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent16.putExtra("target", "kssonetopic");
                            innerIntent16.putExtra("isvip", vip);
                            innerIntent16.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            innerIntent16.setClass(activity, KsingListActivity.class);
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent16.setClass(activity, KsingListActivity.class);
                                } else {
                                    innerIntent16.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent16.setClass(activity, KsingListActivity.class);
                            }
                        }
                    } else {
                        innerIntent16.setClass(activity, KsingListActivity.class);
                    }
                    activity.startActivity(innerIntent16);
                    break;
                case "5":
                    // Type "5" passes the target under "url" for WebActivity, and the login target
                    // is "web".
                    Intent innerIntent18 = new Intent();
                    innerIntent18.putExtra("url", target);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent18.putExtra("target", "web");
                            innerIntent18.putExtra("isvip", vip);
                            innerIntent18.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent18.setClass(activity, WebActivity.class);
                                } else {
                                    innerIntent18.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent18.setClass(activity, WebActivity.class);
                            }
                        }
                    } else {
                        innerIntent18.setClass(activity, WebActivity.class);
                    }
                    activity.startActivity(innerIntent18);
                    break;
                case "21":
                    // Playback is paused before the login and VIP gate. Music therefore stops even
                    // when the user is sent to login or payment instead of the video.
                    ModMgr.getPlayControl().pause();
                    Intent innerIntent19 = new Intent();
                    // The target is forwarded unchanged under "kwmvjson", and position under
                    // "vposition". This is the only case that reads the position parameter.
                    innerIntent19.putExtra("kwmvjson", target);
                    innerIntent19.putExtra("title", title1);
                    innerIntent19.putExtra("poster", poster);
                    innerIntent19.putExtra("vposition", position);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent19.putExtra("target", "kwmv");
                            innerIntent19.putExtra("isvip", vip);
                            innerIntent19.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent19.setClass(activity, VideoPlayActivity.class);
                                } else {
                                    innerIntent19.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent19.setClass(activity, VideoPlayActivity.class);
                            }
                        }
                    } else {
                        innerIntent19.setClass(activity, VideoPlayActivity.class);
                    }
                    activity.startActivity(innerIntent19);
                    break;
                case "22":
                    // As with type "21", playback pauses before the gate, whatever screen is
                    // finally chosen.
                    ModMgr.getPlayControl().pause();
                    Intent innerIntent20 = new Intent();
                    // The target is forwarded unchanged under "kwtopicid", with title and poster,
                    // for TopicKwMVActivity. The login target is "kwtopicmv".
                    innerIntent20.putExtra("kwtopicid", target);
                    innerIntent20.putExtra("title", title1);
                    innerIntent20.putExtra("poster", poster);
                    if (nologin.equals("1")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            innerIntent20.putExtra("target", "kwtopicmv");
                            innerIntent20.putExtra("isvip", vip);
                            innerIntent20.setClass(activity, kwLoginActivity.class); //nologin
                        } else {
                            if (vip.equals("1")) {
                                if (MyApplication.getInstance().vipState == 1) {
                                    innerIntent20.setClass(activity, TopicKwMVActivity.class);
                                } else {
                                    innerIntent20.setClass(activity, KPayActivity.class); //vip
                                }
                            } else {
                                innerIntent20.setClass(activity, TopicKwMVActivity.class);
                            }
                        }
                    } else {
                        innerIntent20.setClass(activity, TopicKwMVActivity.class);
                    }
                    activity.startActivity(innerIntent20);
                    break;
                default:
                    // Any unrecognised non-empty code ends here. Nothing is launched, and a short
                    // toast says the installed version is too old and asks the user to download
                    // the latest one from the app market.
                    Toast.makeText(activity, "您当前使用的版本过低，请到应用市场下载最新版本", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
