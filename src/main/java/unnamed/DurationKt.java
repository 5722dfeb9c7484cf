/*
 * Deletes single files and whole directory trees and renames files on disk, printing each outcome
 * to standard output. deleteDirectory walks the tree depth-first, calling deleteFile for plain
 * files and itself for subdirectories, and removes a directory only once its contents are gone.
 * renameFile moves a source file over an existing target by deleting the target first.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

public final class DurationKt {

    //删除文件夹
    //param sPath 文件夹完整绝对路径

    public static boolean deleteDirectory(String sPath) {
        // Only the printed path keeps the added separator; File resolves "/a/b/" and "/a/b" to the
        // same directory.
        String separator = File.separator;
        //如果sPath不以文件分隔符结尾，自动添加文件分隔符
        if (!sPath.endsWith(separator)) {
            sPath = StringConcat.concat(sPath, separator);
        }
        File dirFile = new File(sPath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            System.out.println("删除目录失败：" + sPath + "不存在！");
            return false;
        }
        // flag holds the result of the latest child deletion, and the first false stops the loop,
        // so later entries stay on disk.
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) {
            System.out.println("删除目录失败！");
            return false;
        }
        //删除当前目录
        if (dirFile.delete()) {
            System.out.println("删除目录" + sPath + "成功！");
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns true only when filePath names an existing regular file and delete() succeeds; a
     * directory or missing path returns false.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                System.out.println("删除单个文件" + filePath + "成功！");
                return true;
            } else {
                System.out.println("删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            System.out.println("删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }


    public static void renameFile(final String filePath, final String newfilePath) {
        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(newfilePath)) {
            final File newFile = new File(newfilePath);
            // The existing target is removed only when the source also exists, so a missing source
            // leaves the target untouched.
            if (newFile.exists() && new File(filePath).exists()) {
                newFile.delete();
            }
            final File oldFile = new File(filePath);
            if (oldFile.exists()) {
                try {
                    oldFile.renameTo(new File(newfilePath));
                } catch (final Exception e) {
                    LogErrorAction action = new LogErrorAction("删除本地文件失败", e);
                    // The failure is logged only while debug logging is on; otherwise it is
                    // dropped without any output.
                    if (AppLogger.debugEnabled) {
                        action.invoke();
                    }
                }
            }
        }
    }
}
