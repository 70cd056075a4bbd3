package unnamed;

import android.database.Cursor;
import android.util.Base64;

/**
 * Handles one line of a bookmark HTML export per call. The current folder and the next display
 * order carry over between calls through the shared holders.
 */
public final class BookmarkHtmlParser implements SingleArgFunction {
    public final byte[] defaultIcon;
    public final BookmarksDatabaseHelper database;
    public final SerializableLong currentFolderId;
    public final SerializableInt displayOrder;
    public final byte[] folderIcon;

    public BookmarkHtmlParser(byte[] defaultIcon, BookmarksDatabaseHelper database, SerializableLong currentFolderId, SerializableInt displayOrder, byte[] folderIcon) {
        this.defaultIcon = defaultIcon;
        this.database = database;
        this.currentFolderId = currentFolderId;
        this.displayOrder = displayOrder;
        this.folderIcon = folderIcon;
    }

    @Override
    public final Object invoke(Object rawLine) {
        String line = (String) rawLine;
        line.getClass();

        // strip the leading whitespace
        int length = line.length();
        int start = 0;
        CharSequence trimmed;
        while (true) {
            if (start >= length) {
                trimmed = "";
                break;
            }
            char where = line.charAt(start);
            if (!Character.isWhitespace(where) && !Character.isSpaceChar(where)) {
                trimmed = line.subSequence(start, line.length());
                break;
            }
            start++;
        }
        String trimmedLine = trimmed.toString();

        BookmarksDatabaseHelper sql = this.database;
        SerializableLong currentFolder = this.currentFolderId;
        SerializableInt order = this.displayOrder;

        // A <DT> line with HREF is a bookmark; a <DT> line without it opens a folder.
        if (TextPrefixes.startsWith(trimmedLine, "<DT>")) {
            String htmlTag = trimmedLine.substring(4);
            if (TextSearch.contains(htmlTag, "HREF=\"")) {
                // The name is the text between the first '>' and the next '<', so <A
                // HREF="u">Site</A> gives Site.
                String name = htmlTag.substring(TextSearch.indexOf(htmlTag, ">", 0, 6) + 1);
                String name2 = name.substring(0, TextSearch.indexOf(name, "<", 0, 6));

                // 6 is the length of HREF=" , so the URL starts right after the opening quote and
                // runs to the next quote.
                String url = htmlTag.substring(TextSearch.indexOf(htmlTag, "HREF=\"", 0, 6) + 6);
                String url2 = url.substring(0, TextSearch.indexOf(url, "\"", 0, 6));

                String icon = "";
                // ICON takes precedence over ICON_URI. The offsets 28 and 32 are the lengths of
                // each prefix, so the substring starts at the base64 payload.
                if (TextSearch.contains(htmlTag, "ICON=\"data:image/png;base64,")) {
                    String icon_s = htmlTag.substring(TextSearch.indexOf(htmlTag, "ICON=\"data:image/png;base64,", 0, 6) + 28);
                    icon = icon_s.substring(0, TextSearch.indexOf(icon_s, "\"", 0, 6));
                } else if (TextSearch.contains(htmlTag, "ICON_URI=\"data:image/png;base64,")) {
                    String icon_s = htmlTag.substring(TextSearch.indexOf(htmlTag, "ICON_URI=\"data:image/png;base64,", 0, 6) + 32);
                    icon = icon_s.substring(0, TextSearch.indexOf(icon_s, "\"", 0, 6));
                }

                // With no icon the default is used. Base64.decode throws IllegalArgumentException
                // on malformed input.
                byte[] icon2 = icon.length() == 0 ? this.defaultIcon : Base64.decode(icon, 0);
                long currentFolderValue = currentFolder.value;
                int orderNumber = order.value;
                icon2.getClass();
                sql.createBookmark(name2, url2, currentFolderValue, orderNumber, icon2);
                // The next item in the same folder takes the next order.
                order.value++;
            } else {
                String name = htmlTag.substring(TextSearch.indexOf(htmlTag, ">", 0, 6) + 1);
                String name2 = name.substring(0, TextSearch.indexOf(name, "<", 0, 6));
                long parentFolder = currentFolder.value;
                int orderNumber = order.value;
                byte[] newFolderIcon = this.folderIcon;
                newFolderIcon.getClass();
                // The new folder becomes the current one and its children are numbered from 0. Its
                // own slot in the parent is counted again when its </DL> arrives.
                currentFolder.value = sql.createFolder(name2, parentFolder, orderNumber, newFolderIcon);
                order.value = 0;
            }
        } else if (trimmedLine.startsWith("</DL>")) {
            long folder = currentFolder.value;
            if (folder != 0L) {
                currentFolder.value = sql.getParentFolderId(folder);
            }

            Cursor cursor = sql.getFolderContents(currentFolder.value);
            order.value = cursor.getCount();
            cursor.close();
        }

        return Unit.INSTANCE;
    }
}
