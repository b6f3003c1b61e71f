/*
 * Parses the raw resource global with JDOM and builds a map from each requested key to the text of
 * the matching child under the root's child elements.
 */
package com.config.util;

import android.app.Activity;
import android.util.Log;

import com.brivavik.mi.R;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class XMLDataUtil {

    public static InputStream is;
    public static HashMap<String, String> ReadXML(String path, Activity activity, String[] strlist) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        try {
            // 使用JDOM的SAXBuilder读取xml文本文档
            SAXBuilder sb = new SAXBuilder();
            is = activity.getResources().openRawResource(R.raw.global);
            Document doc = sb.build(is);
            // 取得根节点
            Element root = doc.getRootElement();
            List list = root.getChildren();
            for (int i = 0; i < list.size(); i++) {
                Element item = (Element) list.get(i);
                for (int x = 0; x < strlist.length; x++) {
                    // Once a key is stored it is never read again, so the earliest child element
                    // wins for each key.
                    if (!hashMap.containsKey(strlist[x])) {
                        Element sub = item.getChild(strlist[x]);
                        // If an element lacks a requested key, getChild returns null and getText
                        // throws; the catch below ends the parsing, and the keys stored so far are
                        // still returned.
                        hashMap.put(strlist[x], sub.getText());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("error", e.toString());

        } finally {
            try {
                if (is != null) is.close();
            } catch (Exception e) {
                Log.e("error", e.toString());
            }
        }
        return hashMap;
    }

}
