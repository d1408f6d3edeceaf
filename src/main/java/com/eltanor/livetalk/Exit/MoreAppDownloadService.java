/*
 * Fetches a promotion catalogue from a remote web service when the service is created, and uses
 * the JSON reply to fill the shared CommonArray lists and the FakeVideos URL list. onCreate builds
 * a Volley queue and calls getData, which empties the three lists and sends one request.
 * onResponse stores the ads flag, keeps the three JSON arrays in fields and starts a chain of
 * DecodeAppSettingData tasks. Each task decodes one array into beans and then starts the next, in
 * the order Cross_platform_data, All_hotlink, Accountwise_App. The last task, or a request error,
 * stops the service.
 */
package com.eltanor.livetalk.Exit;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import unnamed.FakeVideos;
import com.android.volley.AuthFailureError;
import com.android.volley.TimeoutError;
import com.android.volley.NoConnectionError;
import com.android.volley.NetworkError;
import com.android.volley.ServerError;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;

public class MoreAppDownloadService extends Service {

    /**
     * Tag set on the request so the queue can find or cancel it together with other requests that
     * carry the same tag.
     */
    private static final String TAG_REQUEST = "MY_TAG";
    public Context context;

    public JsonObjectRequest jsonObjRequest;
    /**
     * Raw arrays from the reply. onResponse sets all three before it starts the first decode task,
     * and each task's onPostExecute reads the next array from here, so the values must be assigned
     * before the chain starts.
     */
    public JSONArray Accountwise_App,All_hotlink,Cross_platform_data;
    public JSONObject data;
    /**
     * Both values come from json_data (Fake_video and Video_cnt). counter stays a string and is
     * parsed again on every loop test.
     */
    public String baseUrl,counter;
    private RequestQueue mVolleyQueue;

    public MoreAppDownloadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("Service", "Bind");
        // Returning null means bindService gets no interface, so the service only runs when it is
        // started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("Service", "Created");
        // The queue must exist before getData, because getData adds its request to it.
        mVolleyQueue = Volley.newRequestQueue(this);
        context = getApplicationContext();
        // Android calls onCreate once per service instance and onStartCommand is not overridden,
        // so further startService calls while the service is alive do not fetch again.
        getData();

    }


    private void getData() {
        // The lists are replaced before the request goes out, so readers see empty lists until the
        // decode tasks add entries, and a new fetch never appends to old data.
        CommonArray.Cross_platform_data = new ArrayList<AllHotAppDataBens>();
        CommonArray.allHotAppDataBens = new ArrayList<AllHotAppDataBens>();
        CommonArray.Accountwise_App = new ArrayList<AllHotAppDataBens>();
        Uri.Builder builder;

        builder = Uri.parse("https://sdk.example/sdk/SDK-2/Web-services/Displayrecord.php?PackageName=com.eltanor.livetalk&&DAId=28").buildUpon();

        // method 1 = POST
        jsonObjRequest = new JsonObjectRequest(1, builder.toString(), null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // This sits in its own try so that a missing ads_show_flag is only logged
                        // and does not stop the list parsing below.
                        try {
                            AppPrefs_exit appPrefs = new AppPrefs_exit(getApplicationContext());
                            appPrefs.setads_show_flag(response.getString("ads_show_flag"));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        try {
                            Log.e("err", "onResponse: "+response.toString() );
                            // optJSONArray returns null for a missing key or a value that is not
                            // an array. The decode task then skips that array but still starts the
                            // next step of the chain.
                            Cross_platform_data = response.optJSONArray("Cross_platform_data");
                            All_hotlink = response.optJSONArray("All_hotlink");
                            Accountwise_App = response.optJSONArray("Accountwise_App");
                            data = response.optJSONObject("json_data");
                            // The first task starts before json_data is read. If json_data is
                            // missing, data is null and data.getString throws, but all three lists
                            // still decode.
                            new DecodeAppSettingData(Cross_platform_data, "Cross_platform_data").execute();
                            baseUrl = data.getString("Fake_video");
                            counter = data.getString("Video_cnt");
                            // Builds one URL per video and zero-pads numbers below 10 in both the
                            // folder and the file name. Example: baseUrl "B" and counter "12" give
                            // B01/01.mp4 through B09/09.mp4, then B10/10.mp4, B11/11.mp4 and
                            // B12/12.mp4. A counter of "0" adds nothing. A non-numeric counter
                            // throws NumberFormatException, which the catch below logs before any
                            // URL is added. URLs are appended to FakeVideos.urls, which is not
                            // cleared here.
                            for (int i = 1; i <= Integer.parseInt(counter); i++) {
                                if (i < 10) {
                                    FakeVideos.urls.add(baseUrl + "0" + i + "/0" + i + ".mp4");
                                } else {
                                    FakeVideos.urls.add(baseUrl + i + "/" + i + ".mp4");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // networkResponse is null when no reply arrived, for example on a timeout or with
                // no connection, so the body is read only for a ServerError that carries a
                // response.
                NetworkResponse response = error.networkResponse;

                if (error instanceof ServerError && response != null) {
                    try {
                        // The body is decoded with the charset from the response headers; Volley's
                        // parser falls back to ISO-8859-1 when none is given. A body that is not
                        // JSON ends in the JSONException catch.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        JSONObject obj = new JSONObject(res);
                        Log.e("", "");
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }

                if (error instanceof TimeoutError) {
                } else if (error instanceof ServerError) {

                } else if (error instanceof AuthFailureError) {

                } else if (error instanceof NetworkError) {
                } else if (error instanceof NoConnectionError) {
                } else if (error instanceof ParseError) {

                }
                // Nothing more comes for this start, so the service ends here as after a decoded reply.
                stopSelf();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares a JSON body even though the body argument above is null, so the POST is
                // sent with no content.
                return "application/json; charset=utf-8";
            }
        };

        // Sets a 30-second timeout with zero retries, so there is only one attempt; the backoff
        // multiplier of 1 has no effect without retries.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        jsonObjRequest.setTag(TAG_REQUEST);
        // Volley runs the request on its own worker threads and calls both listeners on the main
        // thread.
        mVolleyQueue.add(jsonObjRequest);

    }


    /**
     * Decodes one JSON array, chosen by type, into AllHotAppDataBens on a background thread and
     * appends them to the matching CommonArray list. onPostExecute then starts the next type in
     * the chain.
     */
    public class DecodeAppSettingData extends AsyncTask<Object, Integer, String> {

        public String type;
        public JSONArray jsonArr, jsonArrayabc;

        /**
         * jsonsticker may be null. type selects both the target list and the next step of the
         * chain.
         */
        public DecodeAppSettingData(JSONArray jsonsticker, String acconttt) {
            this.jsonArr = jsonsticker;
            this.type = acconttt;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        public String doInBackground(Object... params) {
            JSONObject jsonObjects;
            try {
                // The type match is case-insensitive. An unknown type decodes nothing, and
                // onPostExecute then stops the service.
                if (type.equalsIgnoreCase("Cross_platform_data")) {
                    // A null or empty array adds nothing, and the chain still continues.
                    if (jsonArr != null && jsonArr.length() != 0) {
                        try {
                            for (int i = 0; i < jsonArr.length(); i++) {
                                try {
                                // Every key read below is required. getString throws when a key is
                                // missing and turns values such as numbers into text.
                                jsonObjects = jsonArr.getJSONObject(i);
                                AllHotAppDataBens allHotAppDataBean = new AllHotAppDataBens();
                                allHotAppDataBean.setAId(jsonObjects.getString("AId").toString());
                                allHotAppDataBean.setCatArrayName("Cross Platform Data");

                                allHotAppDataBean.setAppName(jsonObjects.getString("AppName").toString());
                                allHotAppDataBean.setPackageName(jsonObjects.getString("PackageName").toString());
                                allHotAppDataBean.setDAId(jsonObjects.getString("DAId").toString());
                                // An empty Downloads value is stored as "0" and any other value as
                                // given: "" becomes "0", and "150" stays "150".
                                if (jsonObjects.getString("Downloads").toString().equals("")|| jsonObjects.getString("Downloads").toString().equals(null))
                                {
                                    allHotAppDataBean.setDownloads("0");
                                }else {
                                    allHotAppDataBean.setDownloads(jsonObjects.getString("Downloads").toString());
                                }
                                if (jsonObjects.getString("Views").toString().equals("")|| jsonObjects.getString("Views").toString().equals(null))
                                {
                                    allHotAppDataBean.setViews("0");
                                }else {
                                    allHotAppDataBean.setViews(jsonObjects.getString("Views").toString());
                                }
                                allHotAppDataBean.setPromoBanner(jsonObjects.getString("PromoBanner").toString());
                                allHotAppDataBean.setLogo(jsonObjects.getString("Logo").toString());
                                allHotAppDataBean.setShortDiscription(jsonObjects.getString("ShortDiscription").toString());
                                allHotAppDataBean.setTId(jsonObjects.getString("TId").toString());
                                allHotAppDataBean.setPrimaryLogos(jsonObjects.getString("PrimaryLogos").toString());
                                allHotAppDataBean.setSsbanner(jsonObjects.getString("ssbanner").toString());
                                allHotAppDataBean.setIcon(jsonObjects.getString("Icon").toString());

                                // The bean is added only after every field is set, so an entry
                                // that fails part-way leaves no partial bean in the list.
                                CommonArray.Cross_platform_data.add(allHotAppDataBean);
                                } catch (Exception e) {
                                    // An entry with a missing key is left out; the entries after it still load.
                                    e.printStackTrace();
                                }
                            }
                            // The last element is read again only to log its AId. If that read
                            // fails, the outer catch logs it and the beans already added stay in
                            // the list.
                            jsonObjects = jsonArr.getJSONObject(jsonArr.length() - 1);
                            Log.e("msg", "doInBackground:Cross_platform_data: " + CommonArray.Cross_platform_data.size());
                            Log.e("All_hotlink ", " :: " + jsonObjects.getString("AId").toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                } else if (type.equalsIgnoreCase("All_hotlink")) {
                    if (jsonArr != null && jsonArr.length() != 0) {
                        try {
                            for (int i = 0; i < jsonArr.length(); i++) {
                                try {

                                jsonObjects = jsonArr.getJSONObject(i);
                                AllHotAppDataBens allHotAppDataBean = new AllHotAppDataBens();
                                allHotAppDataBean.setAId(jsonObjects.getString("AId").toString());
                                // Entries from All_hotlink get the same category name as the
                                // cross-platform entries.
                                allHotAppDataBean.setCatArrayName("Cross Platform Data");

                                allHotAppDataBean.setAppName(jsonObjects.getString("AppName").toString());
                                allHotAppDataBean.setPackageName(jsonObjects.getString("PackageName").toString());
                                allHotAppDataBean.setDAId(jsonObjects.getString("DAId").toString());
                                if (jsonObjects.getString("Downloads").toString().equals("")|| jsonObjects.getString("Downloads").toString().equals(null))
                                {
                                    allHotAppDataBean.setDownloads("0");
                                }else {
                                    allHotAppDataBean.setDownloads(jsonObjects.getString("Downloads").toString());
                                }
                                if (jsonObjects.getString("Views").toString().equals("")|| jsonObjects.getString("Views").toString().equals(null))
                                {
                                    allHotAppDataBean.setViews("0");
                                }else {
                                    allHotAppDataBean.setViews(jsonObjects.getString("Views").toString());
                                }
                                allHotAppDataBean.setPromoBanner(jsonObjects.getString("PromoBanner").toString());
                                allHotAppDataBean.setLogo(jsonObjects.getString("Logo").toString());
                                allHotAppDataBean.setShortDiscription(jsonObjects.getString("ShortDiscription").toString());
                                allHotAppDataBean.setTId(jsonObjects.getString("TId").toString());
                                allHotAppDataBean.setPrimaryLogos(jsonObjects.getString("PrimaryLogos").toString());
                                allHotAppDataBean.setSsbanner(jsonObjects.getString("ssbanner").toString());
                                allHotAppDataBean.setIcon(jsonObjects.getString("Icon").toString());

                                // Same field mapping as the branch above, but the beans go to
                                // allHotAppDataBens.
                                CommonArray.allHotAppDataBens.add(allHotAppDataBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            jsonObjects = jsonArr.getJSONObject(jsonArr.length() - 1);
                            Log.e("msg", "doInBackground:allHotAppDataBens: " + CommonArray.allHotAppDataBens.size());
                            Log.e("All_hotlink ", " :: " + jsonObjects.getString("AId").toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (type.equalsIgnoreCase("Accountwise_App")) {
                    if (jsonArr != null && jsonArr.length() != 0) {
                        try {
                            for (int i = 0; i < jsonArr.length(); i++) {
                                try {

                                jsonObjects = jsonArr.getJSONObject(i);
                                AllHotAppDataBens allHotAppDataBean = new AllHotAppDataBens();
                                allHotAppDataBean.setAId(jsonObjects.getString("AId").toString());
                                allHotAppDataBean.setCatArrayName("Cross Platform Data");

                                allHotAppDataBean.setAppName(jsonObjects.getString("AppName").toString());
                                allHotAppDataBean.setPackageName(jsonObjects.getString("PackageName").toString());
                                allHotAppDataBean.setDAId(jsonObjects.getString("DAId").toString());
                                if (jsonObjects.getString("Downloads").toString().equals("")|| jsonObjects.getString("Downloads").toString().equals(null))
                                {
                                    allHotAppDataBean.setDownloads("0");
                                }else {
                                    allHotAppDataBean.setDownloads(jsonObjects.getString("Downloads").toString());
                                }
                                if (jsonObjects.getString("Views").toString().equals("")|| jsonObjects.getString("Views").toString().equals(null))
                                {
                                    allHotAppDataBean.setViews("0");
                                }else {
                                    allHotAppDataBean.setViews(jsonObjects.getString("Views").toString());
                                }
                                allHotAppDataBean.setPromoBanner(jsonObjects.getString("PromoBanner").toString());
                                allHotAppDataBean.setLogo(jsonObjects.getString("Logo").toString());
                                allHotAppDataBean.setShortDiscription(jsonObjects.getString("ShortDiscription").toString());
                                allHotAppDataBean.setTId(jsonObjects.getString("TId").toString());
                                allHotAppDataBean.setPrimaryLogos(jsonObjects.getString("PrimaryLogos").toString());
                                allHotAppDataBean.setSsbanner(jsonObjects.getString("ssbanner").toString());
                                allHotAppDataBean.setIcon(jsonObjects.getString("Icon").toString());

                                // Same field mapping again, but the beans go to
                                // CommonArray.Accountwise_App.
                                CommonArray.Accountwise_App.add(allHotAppDataBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            jsonObjects = jsonArr.getJSONObject(jsonArr.length() - 1);
                            Log.e("msg", "doInBackground:Accountwise_App: " + CommonArray.Accountwise_App.size());
                            Log.e("Accountwise_App ", " :: " + jsonObjects.getString("AId").toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                System.gc();
            }

            // The result is never used; onPostExecute picks the next step from type alone.
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread after doInBackground finishes, so each task
            // starts only when the previous one is done and the lists fill strictly one after
            // another, ending with stopSelf.
            if (type.equalsIgnoreCase("Cross_platform_data")) {
                new DecodeAppSettingData(All_hotlink, "All_hotlink").execute();
            } else if (type.equalsIgnoreCase("All_hotlink")) {
                new DecodeAppSettingData(Accountwise_App, "Accountwise_App").execute();
            }else if (type.equalsIgnoreCase("Accountwise_App")) {
                // The Accountwise_App step is the last one in the chain, so the service ends here.
                stopSelf();
            }else {
                stopSelf();
            }

        }
    }

    @Override
    public void onDestroy() {
        Log.e("Service", "Destroyed");
        super.onDestroy();
        stopSelf();
    }


}
